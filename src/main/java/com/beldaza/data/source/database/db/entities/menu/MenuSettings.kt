/*
 * Groups three nullable menu settings (a hide flag, a text and an action uid) with column-name
 * constants for them.
 */
package com.beldaza.data.source.database.db.entities.menu

data class MenuSettings(
    val settingHide: Boolean?,

    val settingText: String?,

    val settingActionUid: String?
) {
    companion object {
        const val COLUMN_SETTINGS_HIDE = "settings_hide"
        const val COLUMN_SETTINGS_TEXT = "settings_text"
        const val COLUMN_SETTINGS_ACTION_UID = "settings_action_uid"
    }
}
