/*
 * Describes one page of a profile search as a Gson body: text, search type, page number and size,
 * token and messenger type.
 */
package com.beldaza.data.source.database.dto.profile

import com.google.gson.annotations.SerializedName

data class CreatorProfilesRequest(
    @SerializedName("text")
    val text: String,
    @SerializedName("searchType")
    val searchType: String,
    @SerializedName("page")
    val page: Int,
    @SerializedName("pageSize")
    val pageSize: Int,
    @SerializedName("token")
    val token: String,
    @SerializedName("messengerType")
    val messengerType: String,
)
