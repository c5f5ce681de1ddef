/*
 * Bot location message; latitude and longitude are stored as strings, not numbers.
 */
package com.beldaza.data.source.network.pojo.messages

data class ChatMessageBotLocation @JvmOverloads constructor(
    override var messageId: Long? = null,
    val latitude: String,
    val longitude: String
) : DatabaseChatMessage("Location", 2)
