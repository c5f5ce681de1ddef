/*
 * A search body: text, token, messengerType and pageSize must be set, while filter, sort and page
 * are nullable Ints.
 */
package com.beldaza.data.source.database.dto.profile.registration

import com.google.gson.annotations.SerializedName

data class CreatorsFriendsProfilesRequest(
    @SerializedName("text") val text: String,
    @SerializedName("filter") val filter: Int?,
    @SerializedName("sort") val sort: Int?,
    @SerializedName("page") val page: Int?,
    @SerializedName("pageSize") val pageSize: Int,
    @SerializedName("token") val token: String,
    @SerializedName("messengerType") val messengerType: String
)
