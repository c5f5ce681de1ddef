/*
 * Request body pairing a token with pushToken and platform; Gson serializes each under its
 * annotated key.
 */
package com.beldaza.data.source.database.dto.auth

import com.google.gson.annotations.SerializedName

data class RefreshTokenRequest(
    @SerializedName("token") val token: String,
    @SerializedName("pushToken") val pushToken: String,
    @SerializedName("platform") val platform: String
)
