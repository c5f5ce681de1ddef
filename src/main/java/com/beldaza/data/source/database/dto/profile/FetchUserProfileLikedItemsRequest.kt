/*
 * Gson request body for paging liked items; it names no uid, only the token.
 */
package com.beldaza.data.source.database.dto.profile

import com.google.gson.annotations.SerializedName

/**
 * page and pageSize are passed through unchecked.
 */
data class FetchUserProfileLikedItemsRequest(
    @SerializedName("page")
    val page: Int,
    @SerializedName("pageSize")
    val pageSize: Int,
    @SerializedName("token")
    val token: String,
    @SerializedName("messengerType")
    val messengerType: String
)
