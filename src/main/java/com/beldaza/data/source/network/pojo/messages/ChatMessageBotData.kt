/*
 * Bot reply carrying optional recognised-text data, an optional parameter string and a time
 * string; messageId starts null.
 */
package com.beldaza.data.source.network.pojo.messages

import com.beldaza.data.source.database.dto.recognise.TextRecogniseResponse

data class ChatMessageBotData @JvmOverloads constructor(
    override var messageId: Long? = null,
    val parameter: String?,
    val data: TextRecogniseResponse.Data?,
    val time: String
) : DatabaseChatMessage("Data", 2)
