/*
 * Describes one chat message as a Kotlin data class. A companion object holds string constants:
 * one naming a table and one matching each of the fifteen constructor properties. equals,
 * hashCode, toString and copy are generated from all those properties.
 */
package com.beldaza.data.source.database.db.entities.chat

/**
 * Most properties are var, so changing one after the object is put in a hash-based set or map
 * changes its hashCode, and the object can no longer be found there.
 */
data class VoiceBotChatMessage(
    val id: Long?,
    val messageType: String,
    val authorType: Int,
    var message: String?,
    var time: String?,
    var expectedLanguage : String?,
    var possibleActions: List<List<String>>?,
    var url: String?,
    var lat: String?,
    var lon : String?,
    var paymentItemId: String?,
    var inAppProductType: Int?,
    var wizardActions: String?,
    var parameter : String?,
    var dataButtonUid: String?
) {
    /**
     * Being const val, these strings are inlined at each use site when compiling.
     */
    companion object {
        const val TABLE_NAME = "chat_messages"
        const val COLUMN_ID = "_id"
        const val COLUMN_MESSAGE_TYPE = "m_type"
        const val COLUMN_AUTHOR_TYPE = "author"
        const val COLUMN_MESSAGE = "message"
        const val COLUMN_TIME = "time"
        const val COLUMN_EXPECTED_LANGUAGE = "expected_lang"
        const val COLUMN_POSSIBLE_ACTIONS = "possible_actions"
        const val COLUMN_URL = "url"
        const val COLUMN_LAT = "lat"
        const val COLUMN_LON = "lon"
        const val COLUMN_PAYMENT_ITEM_ID = "pid"
        const val COLUMN_PAYMENT_INAPP_TYPE = "iat"
        const val COLUMN_WIZARD_ACTIONS = "wa"
        const val COLUMN_PARAMETER = "parameter"
        const val COLUMN_DATA_BUTTON_UID = "data_button_uid"
    }
}
