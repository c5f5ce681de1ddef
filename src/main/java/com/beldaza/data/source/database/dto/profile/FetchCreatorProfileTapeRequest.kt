/*
 * Gson request body for one page of a creator's tape, selected by uid.
 */
package com.beldaza.data.source.database.dto.profile

import com.google.gson.annotations.SerializedName

/**
 * page and pageSize are sent exactly as given, since nothing here checks their range.
 */
data class FetchCreatorProfileTapeRequest(
    @SerializedName("uid")
    val uid: String,
    @SerializedName("page")
    val page: Int,
    @SerializedName("pageSize")
    val pageSize: Int,
    @SerializedName("token")
    val token: String,
    @SerializedName("messengerType")
    val messengerType: String
)
