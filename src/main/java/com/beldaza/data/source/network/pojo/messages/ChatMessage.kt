package com.beldaza.data.source.network.pojo.messages

/**
 * Base of every chat message: its type tag ("Text", "Data", ...) and its author (1 the user, 2 the
 * bot, 3 the app itself). forceKeyboardOpen comes from the bot's reply and asks the chat to open
 * the keyboard.
 */
abstract class ChatMessage(val messageType: String, val author: Int) {
    var forceKeyboardOpen: Boolean? = null
}
