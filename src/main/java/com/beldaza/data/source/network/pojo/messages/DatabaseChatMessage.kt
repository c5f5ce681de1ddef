package com.beldaza.data.source.network.pojo.messages

/**
 * A chat message that is saved in the database; messageId is its row id once saved or loaded.
 */
abstract class DatabaseChatMessage(messageType: String, author: Int) : ChatMessage(messageType, author) {
    abstract var messageId: Long?
}
