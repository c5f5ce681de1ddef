/*
 * Bot video message (type "Video", author 2) carrying a url; messageId defaults to null.
 */
package com.beldaza.data.source.network.pojo.messages

data class ChatMessageBotVideo @JvmOverloads constructor(
    override var messageId: Long? = null,
    val url: String
) : DatabaseChatMessage("Video", 2)
