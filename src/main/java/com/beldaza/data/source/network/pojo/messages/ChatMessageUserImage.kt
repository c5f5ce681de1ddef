/*
 * User image message (type "Image", author 1) carrying a url; messageId defaults to null.
 */
package com.beldaza.data.source.network.pojo.messages

data class ChatMessageUserImage @JvmOverloads constructor(
    override var messageId: Long? = null,
    val url: String
) : DatabaseChatMessage("Image", 1)
