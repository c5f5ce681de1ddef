/*
 * Request body of five strings, each serialized by Gson under its @SerializedName key, which
 * matches the property name.
 */
package com.beldaza.data.source.database.dto.auth

import com.google.gson.annotations.SerializedName

data class FlowStartMessageRequest(
    @SerializedName("token") val token: String,
    @SerializedName("language") val language: String,
    @SerializedName("uid") val uid: String,
    @SerializedName("context") val context: String,
    @SerializedName("type") val type: String
)
