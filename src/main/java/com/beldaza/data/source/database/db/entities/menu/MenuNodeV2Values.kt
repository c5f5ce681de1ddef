/*
 * Describes one Room row that holds a text and a uid and points to its parent by parent id.
 */
package com.beldaza.data.source.database.db.entities.menu

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = MenuNodeV2Values.TABLE_NAME)
data class MenuNodeV2Values(

    @PrimaryKey(autoGenerate = true)
    var id: Long?,

    @ColumnInfo(name = COLUMN_PARENT_ID)
    var parentId: Long?,

    @ColumnInfo(name = COLUMN_TEXT)
    var text: String?,

    @ColumnInfo(name = COLUMN_UID)
    var uid: String?
) {
    companion object {
        const val TABLE_NAME = "chat_messages_data_node_v2"
        const val COLUMN_PARENT_ID = "parent_id"
        const val COLUMN_TEXT = "text"

        const val COLUMN_UID = "uid"
    }
}
