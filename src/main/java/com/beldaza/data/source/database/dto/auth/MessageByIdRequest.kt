/*
 * Request body carrying a token and a uid, serialized by Gson under those same JSON keys.
 */
package com.beldaza.data.source.database.dto.auth

import com.google.gson.annotations.SerializedName

data class MessageByIdRequest(
    @SerializedName("token") val token: String,
    @SerializedName("uid") val uid: String,
)
