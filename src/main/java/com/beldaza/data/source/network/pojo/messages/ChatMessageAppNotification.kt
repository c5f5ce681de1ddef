/*
 * Chat message holding only notification text, passing "AppNotification" and 3 to ChatMessage.
 */
package com.beldaza.data.source.network.pojo.messages

data class ChatMessageAppNotification(
    val message: String
) : ChatMessage("AppNotification", 3)
