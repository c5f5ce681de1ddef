/*
 * Bot audio message holding a URL; messageId starts null and can be reassigned.
 */
package com.beldaza.data.source.network.pojo.messages

data class ChatMessageBotAudio @JvmOverloads constructor(
    override var messageId: Long? = null,
    val url: String
) : DatabaseChatMessage("Audio", 2)
