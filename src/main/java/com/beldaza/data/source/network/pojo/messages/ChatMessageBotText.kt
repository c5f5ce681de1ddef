package com.beldaza.data.source.network.pojo.messages

/**
 * possibleActions holds the keyboard rows shown under the text; voice is the spoken form of the
 * text, if the bot sent one.
 */
data class ChatMessageBotText @JvmOverloads constructor(
    override var messageId: Long? = null,
    val text: String,
    val time: String?,
    val expectedLanguage: String?,
    val possibleActions: List<List<String>>?,
    val voice: String?,
    val wizardActions: String?
) : DatabaseChatMessage("Text", 2)
