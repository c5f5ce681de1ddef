/*
 * Gson request body that asks for one page of comments on a creative, with the number of comments
 * per page set by pageSize.
 */
package com.beldaza.data.source.database.dto.comments

import com.google.gson.annotations.SerializedName

data class FetchCommentsRequest(
    @SerializedName("creativeUid")
    val creativeUid: String,
    @SerializedName("page")
    val page: Int,
    @SerializedName("pageSize")
    val pageSize: Int,
    @SerializedName("token")
    val token: String
)
