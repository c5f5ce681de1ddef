package com.beldaza.data.source.network.pojo.messages

/**
 * Asks the chat to start the purchase of itemUid.
 */
data class ChatMessageBotPayment(
    val itemUid: String
) : ChatMessage("Payment", 2)
