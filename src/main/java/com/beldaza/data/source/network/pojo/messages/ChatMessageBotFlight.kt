/*
 * Bot reply holding optional recognised flight details, an optional parameter string and a time
 * string; messageId starts null.
 */
package com.beldaza.data.source.network.pojo.messages

import com.beldaza.data.source.database.dto.recognise.TextRecogniseResponse

data class ChatMessageBotFlight(
    override var messageId: Long? = null,
    val parameter: String?,
    val flight: TextRecogniseResponse.Flight?,
    val time: String
) : DatabaseChatMessage("Flight", 2)
