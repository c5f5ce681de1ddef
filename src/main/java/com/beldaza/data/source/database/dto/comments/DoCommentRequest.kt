/*
 * Gson request body that pairs the comment text with a creative's uid and a token.
 */
package com.beldaza.data.source.database.dto.comments

import com.google.gson.annotations.SerializedName

data class DoCommentRequest(
    @SerializedName("creativeUid")
    val creativeUid: String,
    @SerializedName("text")
    val text: String,
    @SerializedName("token")
    val token: String
)
