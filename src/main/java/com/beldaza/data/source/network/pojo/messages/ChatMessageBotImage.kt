/*
 * Bot image message holding a URL; messageId is null until assigned.
 */
package com.beldaza.data.source.network.pojo.messages

data class ChatMessageBotImage @JvmOverloads constructor(
    override var messageId: Long? = null,
    val url: String
) : DatabaseChatMessage("Image", 2)
