/*
 * Maps one chat message data node to a Room table row that links to its parent node by id and
 * stores its type, text, media, command and link fields, a list of values and a group uid.
 */
package com.beldaza.data.source.database.db.entities.menu

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.beldaza.data.source.database.dto.menu.Values

@Entity(tableName = VoiceBotChatMessageDataNodeV2.TABLE_NAME)
data class VoiceBotChatMessageDataNodeV2(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = COLUMN_ID)
    val id: Long?,

    @ColumnInfo(name = COLUMN_PARENT_NODE_ID)
    var parentId: Long?,

    @ColumnInfo(name = COLUMN_TYPE)
    var type: String?,

    @ColumnInfo(name = COLUMN_TEXT)
    var text: String?,

    @ColumnInfo(name = COLUMN_IMAGE_URL)
    var imageUrl: String?,

    @ColumnInfo(name = COLUMN_COMMAND)
    var command: String?,

    @ColumnInfo(name = COLUMN_LINK)
    var link: String?,

    @ColumnInfo(name = COLUMN_UID)
    var uid: String?,

    @ColumnInfo(name = COLUMN_VALUES)
    var values: List<Values>?,

    @ColumnInfo(name = COLUMN_GROUP_UID)
    var groupUid: String?,

    @Embedded
    var menuSettings: MenuSettings?
) {
    companion object {
        const val TABLE_NAME = "chat_messages_data_node_v2"
        const val COLUMN_ID = "data_node_id"
        const val COLUMN_TYPE = "type"
        const val COLUMN_TEXT = "text"
        const val COLUMN_IMAGE_URL = "image_url"
        const val COLUMN_COMMAND = "command"
        const val COLUMN_LINK = "link"
        const val COLUMN_VALUES = "vals"
        const val COLUMN_PARENT_NODE_ID = "parent_node_id"
        const val COLUMN_UID = "uid"
        const val COLUMN_GROUP_UID = "group_uid"

        const val COLUMN_SETTINGS_HIDE = "settings_hide"
        const val COLUMN_SETTINGS_TEXT = "settings_text"
        const val COLUMN_SETTINGS_ACTION_UID = "settings_action_uid"
    }
}
