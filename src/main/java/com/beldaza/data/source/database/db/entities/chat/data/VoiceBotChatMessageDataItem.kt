package com.beldaza.data.source.database.db.entities.chat.data

import androidx.room.ColumnInfo
import androidx.room.PrimaryKey

/**
 * The link to a parent row is just the chat_message_data_id value. No foreign key is declared
 * here, so nothing keeps it matched to another table's rows.
 */
class VoiceBotChatMessageDataItem(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = COLUMN_ID)
    val id: Long?,

    @ColumnInfo(name = COLUMN_CHAT_MESSAGE_DATA_ID)
    var chatMessageDataId: Long?,

    @ColumnInfo(name = COLUMN_UID)
    var uid: String?,

    @ColumnInfo(name = COLUMN_LIKED)
    var liked: Boolean?,

    @ColumnInfo(name = COLUMN_DESCRIPTION)
    var description: String?,

    @ColumnInfo(name = COLUMN_DESCRIPTION_VOICE)
    var descriptionVoice: String?,

    @ColumnInfo(name = COLUMN_VIEWS_COUNT)
    var viewsCount: Long?,

    @ColumnInfo(name = COLUMN_LIKES_COUNT)
    var likesCount: Long?,

    @ColumnInfo(name = NEED_REPLACEMENT)
    var needReplacement: Boolean?,

    @ColumnInfo(name = REPLACEMENTS_COUNT)
    var replacementsCount: Long?,

    @ColumnInfo(name = COST)
    var cost: Float?,

    @ColumnInfo(name = SALE_COST)
    var saleCost: Float?,

    @ColumnInfo(name = BRAND)
    var brand: String?,

    @ColumnInfo(name = TITLE)
    var title: String?,

    @ColumnInfo(name = LINK)
    var link: String?,

    @ColumnInfo(name = CURRENCY)
    var currency: String?,

    @ColumnInfo(name = HAS_SIZE)
    var hasSize: Boolean?,

    @ColumnInfo(name = CAN_BUY)
    var canBuy: Boolean?
) {
    companion object{
        const val TABLE_NAME = "chat_messages_data_item"

        /**
         * These strings are the stored schema: changing one renames a column and needs a matching
         * database migration. Most names are camelCase, while the id, uid, liked and description
         * columns use snake_case.
         */
        const val COLUMN_ID = "data_item_id"
        const val COLUMN_CHAT_MESSAGE_DATA_ID = "chat_message_data_id"
        const val COLUMN_UID = "uid"
        const val COLUMN_LIKED = "liked"
        const val COLUMN_DESCRIPTION = "description"
        const val COLUMN_DESCRIPTION_VOICE = "description_voice"
        const val COLUMN_VIEWS_COUNT = "viewsCount"
        const val COLUMN_LIKES_COUNT = "likesCount"
        const val NEED_REPLACEMENT = "needReplacement"
        const val REPLACEMENTS_COUNT = "replacementsCount"
        const val COST = "cost"
        const val SALE_COST = "saleCost"
        const val BRAND = "brand"
        const val TITLE = "title"
        const val LINK = "link"
        const val CURRENCY = "currency"
        const val HAS_SIZE = "hasSize"
        const val CAN_BUY = "canBuy"
    }
}
