/*
 * Room maps each property to a column of chat_messages_data_button, named by the companion
 * constants. On insert a null id counts as not set, so Room assigns the row id. The two link
 * columns are plain nullable longs with no foreign key declared, so the database neither checks
 * nor cascades them.
 */
package com.beldaza.data.source.database.db.entities.chat.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A button of a data message (chatMessageDataId set) or of one of its items (chatMessageDataItemId
 * set).
 */
@Entity(tableName = VoiceBotChatMessageDataButton.TABLE_NAME)
data class VoiceBotChatMessageDataButton(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = COLUMN_ID)
    val id: Long?,

    @ColumnInfo(name = COLUMN_CHAT_MESSAGE_DATA_ID)
    var chatMessageDataId: Long?,

    @ColumnInfo(name = COLUMN_CHAT_MESSAGE_DATA_ITEM_ID)
    var chatMessageDataItemId: Long?,

    @ColumnInfo(name = COLUMN_UID)
    var uid: String?,

    @ColumnInfo(name = COLUMN_TEXT)
    var text: String?,

    @ColumnInfo(name = COLUMN_LINK)
    var link: String?,

    @ColumnInfo(name = COLUMN_TYPE)
    var type: String?
) {
    /**
     * The names are const so they can be used in the Room annotations and in query strings.
     * Renaming one changes the schema Room expects, and an existing database then needs a
     * migration.
     */
    companion object {
        const val TABLE_NAME = "chat_messages_data_button"
        const val COLUMN_ID = "data_button_id"
        const val COLUMN_CHAT_MESSAGE_DATA_ID = "chat_message_data_id"
        const val COLUMN_CHAT_MESSAGE_DATA_ITEM_ID = "chat_message_data_item_id"
        const val COLUMN_UID = "uid"
        const val COLUMN_TEXT = "text"
        const val COLUMN_LINK = "link"
        const val COLUMN_TYPE = "type"
    }
}
