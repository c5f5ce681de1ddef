package com.beldaza.data.source.network.pojo.messages

/**
 * Stands for a reply item the chat does not show.
 */
data class ChatMessageBotUnknown @JvmOverloads constructor(
    override var messageId: Long? = null
) : DatabaseChatMessage("unknown", 2)
