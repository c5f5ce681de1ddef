/*
 * Read-only request body that Gson writes to JSON with type, url, language and token keys, each
 * matching its property name.
 */
package com.beldaza.data.source.database.dto.slider.images

import com.google.gson.annotations.SerializedName

data class SendImageInfoRequest(
    @SerializedName("type")
    val type: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("language")
    val language: String,
    @SerializedName("token")
    val token: String,
)
