package com.beldaza.data.source.database.db.entities.profile

/**
 * The short info (uid and name) of a saved profile, linked by shortProfileInfoId.
 */
data class ShortInformation(
    val id: Long?,
    var shortProfileInfoId: Long?,
    var uid: String?,
    var name: String?
) {
    companion object {
        const val TABLE_NAME = "short_information"
        const val COLUMN_ID = "_id"
        const val COLUMN_SHORT_PROFILE_INFO_ID = "short_profile_info_id"
        const val COLUMN_UID = "uid"
        const val COLUMN_NAME = "name"
    }
}
