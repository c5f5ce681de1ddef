/*
 * Each row of chat_messages_data_url keeps one media entry: its type, url, preview and the earlier
 * urls list. Nullable links tie it to a data message or one of its items. Room generates the id
 * when it is null on insert, and no foreign key is declared, so the database does not check the
 * links.
 */
package com.beldaza.data.source.database.db.entities.chat.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A picture or video of a data message or of one of its items. oldImageUrls is stored as one text
 * column through ImageUrlsConverter.
 */
@Entity(tableName = VoiceBotChatMessageDataUrl.TABLE_NAME)
data class VoiceBotChatMessageDataUrl(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = COLUMN_ID)
    val id: Long?,

    @ColumnInfo(name = COLUMN_CHAT_MESSAGE_DATA_ID)
    var chatMessageDataId: Long?,

    @ColumnInfo(name = COLUMN_CHAT_MESSAGE_DATA_ITEM_ID)
    var chatMessageDataItemId: Long?,

    @ColumnInfo(name = COLUMN_TYPE)
    var type: String?,

    @ColumnInfo(name = COLUMN_URL)
    var url: String?,

    @ColumnInfo(name = COLUMN_OLD_IMAGE_URLS)
    var oldImageUrls: List<String>?,

    @ColumnInfo(name = COLUMN_PREVIEW)
    var preview: String?
) {
    companion object {
        const val TABLE_NAME = "chat_messages_data_url"
        const val COLUMN_ID = "data_url_id"
        /**
         * The link columns share the message_data_id naming of the icon table, so one join
         * condition can be written the same way for both tables.
         */
        const val COLUMN_CHAT_MESSAGE_DATA_ID = "message_data_id"
        const val COLUMN_CHAT_MESSAGE_DATA_ITEM_ID = "message_data_item_id"
        const val COLUMN_TYPE = "data_type"
        const val COLUMN_URL = "data_url"
        const val COLUMN_OLD_IMAGE_URLS = "old_image_urls"
        const val COLUMN_PREVIEW = "preview"
    }
}
