/*
 * Request body of token, trackerToken, platform and version strings; Gson writes each under its
 * annotated key.
 */
package com.beldaza.data.source.database.dto.auth

import com.google.gson.annotations.SerializedName

data class RefreshAppsFlyerUIDTokenRequest(
    @SerializedName("token") val token: String,
    @SerializedName("trackerToken") val trackerToken: String,
    @SerializedName("platform") val platform: String,
    @SerializedName("version") val version: String
)
