package com.beldaza.data.source.network.pojo.messages

import com.beldaza.data.source.database.dto.menu.FilterData

/**
 * A button or menu press shown as the user's message. Only text, time and buttonUid are saved;
 * command, filters and groupUid travel to the bot with it.
 */
data class ChatMessageUserData @JvmOverloads constructor(
    override var messageId: Long? = null,
    val text: String,
    val time: String?,
    val buttonUid: String?,
    val command: String?,
    val filters: List<FilterData>?,
    val groupUid: String?
) : DatabaseChatMessage("Data", 1)
