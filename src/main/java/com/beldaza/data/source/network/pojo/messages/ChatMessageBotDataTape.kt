/*
 * Bot reply combining recognised-text data with an optional list of tape entries and optional
 * tape-entry data, plus parameter and time.
 */
package com.beldaza.data.source.network.pojo.messages

import com.beldaza.data.source.database.dto.recognise.TextRecogniseResponse

data class ChatMessageBotDataTape(
    override var messageId: Long? = null,
    val parameter: String?,
    val data: TextRecogniseResponse.Data?,
    val time: String,
    val tapeEntry: List<TextRecogniseResponse.TapeEntry>?,
    val tapeEntryData: TextRecogniseResponse.TapeEntryData?
) : DatabaseChatMessage("Data", 2)
