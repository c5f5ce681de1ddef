/*
 * Holds a short profile record whose six fields are all nullable. Only uid, name, url and
 * backgroundImageUrl are var, so they can be reassigned after construction.
 */
package com.beldaza.data.source.database.db.entities.profile

data class ShortProfileInformation(
    val id: Long?,
    var uid: String?,
    var name: String?,
    var url: String?,
    var backgroundImageUrl: String?,
    val subscribersCount: Int?,
) {
    /**
     * These constants give a table name and one column name per property; the id property maps to
     * the "_id" column, not "id".
     */
    companion object {
        const val TABLE_NAME = "short_profile_information"
        const val COLUMN_ID = "_id"
        const val COLUMN_UID = "uid"
        const val COLUMN_NAME = "name"
        const val COLUMN_URL = "url"
        const val COLUMN_BACKGROUND_IMAGE_URL = "background_image_url"
        const val COLUMN_SUBSCRIBERS_COUNT = "subscribers_count"
    }
}
