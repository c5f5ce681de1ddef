/*
 * Each row of chat_messages_data_icon holds only a uid and the two nullable links to its data
 * message or item. Room generates the id when it is null on insert.
 */
package com.beldaza.data.source.database.db.entities.chat.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An icon (LIKE, VIEW, ...) of a data message or of one of its items.
 */
@Entity(tableName = VoiceBotChatMessageDataIcon.TABLE_NAME)
data class VoiceBotChatMessageDataIcon(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = COLUMN_ID)
    val id: Long?,

    @ColumnInfo(name = COLUMN_CHAT_MESSAGE_DATA_ID)
    var chatMessageDataId: Long?,

    @ColumnInfo(name = COLUMN_CHAT_MESSAGE_DATA_ITEM_ID)
    var chatMessageDataItemId: Long?,

    @ColumnInfo(name = COLUMN_UID)
    var uid: String?
) {
    companion object {
        const val TABLE_NAME = "chat_messages_data_icon"
        const val COLUMN_ID = "data_icon_id"
        /**
         * The link columns here are message_data_id and message_data_item_id, not the
         * chat_message_data_id names of the button table, so each query must use this class's
         * constants.
         */
        const val COLUMN_CHAT_MESSAGE_DATA_ID = "message_data_id"
        const val COLUMN_CHAT_MESSAGE_DATA_ITEM_ID = "message_data_item_id"
        const val COLUMN_UID = "data_uid"
    }
}
