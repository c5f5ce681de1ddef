/*
 * Room keeps one row per comment in chat_messages_data_comment, tied to its data message only
 * through the nullable chatMessageDataId. A null id on insert lets Room generate the row id.
 * repliesCount and created are stored exactly as given; nothing here computes or parses them.
 */
package com.beldaza.data.source.database.db.entities.chat.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A comment shown under a saved look; its creator is found by creatorUid in
 * short_profile_information.
 */
@Entity(tableName = VoiceBotChatMessageDataComment.TABLE_NAME)
data class VoiceBotChatMessageDataComment(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = COLUMN_ID)
    val id: Long?,

    @ColumnInfo(name = COLUMN_CHAT_MESSAGE_DATA_ID)
    var chatMessageDataId: Long?,

    @ColumnInfo(name = COLUMN_UID)
    var uid: String?,

    @ColumnInfo(name = COLUMN_TEXT)
    var text: String?,

    @ColumnInfo(name = COLUMN_REPLIES_COUNT)
    var repliesCount: Long?,

    @ColumnInfo(name = COLUMN_CREATED)
    var created: String?,

    @ColumnInfo(name = COLUMN_CREATOR_UID)
    var creatorUid: String?
) {
    companion object {
        const val TABLE_NAME = "chat_messages_data_comment"
        const val COLUMN_ID = "data_comment_id"
        const val COLUMN_CHAT_MESSAGE_DATA_ID = "chat_message_data_id"
        const val COLUMN_UID = "uid"
        const val COLUMN_TEXT = "text"
        /**
         * This column name keeps camel case, unlike its snake-case neighbours, so raw SQL must
         * spell it repliesCount; using the constant avoids a mismatch.
         */
        const val COLUMN_REPLIES_COUNT = "repliesCount"
        const val COLUMN_CREATED = "created"
        const val COLUMN_CREATOR_UID = "creator_uid"
    }
}
