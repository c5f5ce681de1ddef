/*
 * Describes one data record tied to a chat message through chatMessageId, a Long like the message
 * class's id. It holds fifteen nullable properties such as counts, flags and links. Companion
 * constants name a table and give one column string per property.
 */
package com.beldaza.data.source.database.db.entities.chat

/**
 * Each Boolean? property has three states (true, false and null), so callers must handle null on
 * its own rather than reading it as false.
 */
data class VoiceBotChatMessageData(
    val id : Long?,
    var chatMessageId: Long?,
    var uid: String?,
    var liked : Boolean?,
    var description: String?,
    var descriptionVoice: String?,
    var viewsCount : Long?,
    var likesCount: Long?,
    var commentsCount: Long?,
    var creatorUid : String?,
    var hideGoods : Boolean?,
    var creativeViewType : String?,
    var link: String?,
    var shareable : Boolean?,
    var viewable: Boolean?
) {
    companion object {
        const val TABLE_NAME = "chat_messages_data"
        /**
         * This id column is "data_id", unlike the "_id" used for chat_messages, so the two id
         * columns keep distinct names when both tables are read together.
         */
        const val COLUMN_ID = "data_id"
        const val COLUMN_CHAT_MESSAGE_ID = "chat_message_id"
        const val COLUMN_UID = "uid"
        const val COLUMN_LIKED = "liked"
        const val COLUMN_DESCRIPTION = "description"
        const val COLUMN_DESCRIPTION_VOICE = "description_voice"
        const val COLUMN_VIEWS_COUNT = "views_count"
        const val COLUMN_LIKES_COUNT = "likes_count"
        const val COLUMN_COMMENTS_COUNT = "comments_count"
        const val COLUMN_CREATOR_UID = "creator_uid"
        const val HIDE_GOODS = "hideGoods"
        const val COLUMN_CREATIVE_VIEW_TYPE = "creative_view_type"
        const val COLUMN_LINK = "link"
        const val SHAREABLE = "shareable"
        const val VIEWABLE = "viewable"
    }
}
