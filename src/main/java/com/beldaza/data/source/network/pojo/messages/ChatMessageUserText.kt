/*
 * User text message with type "Text" and author 1; it shares the type tag with the bot's text
 * message, so only author tells them apart.
 */
package com.beldaza.data.source.network.pojo.messages

data class ChatMessageUserText @JvmOverloads constructor(
    override var messageId: Long? = null,
    val text: String,
    val time: String?
) : DatabaseChatMessage("Text", 1)
