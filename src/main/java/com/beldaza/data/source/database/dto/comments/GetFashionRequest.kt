/*
 * Gson request body that identifies a creative by its uid, sent with a token.
 */
package com.beldaza.data.source.database.dto.comments

import com.google.gson.annotations.SerializedName

data class GetFashionRequest(
    @SerializedName("creativeUid")
    val creativeUid: String,
    @SerializedName("token")
    val token: String
)
