/*
 * Gson upload body with an integer type code and the payload carried as a String under data.
 */
package com.beldaza.data.source.database.dto.profile

import com.google.gson.annotations.SerializedName

data class ProfileUploadRequest(
    @SerializedName("token")
    val token: String,
    @SerializedName("type")
    val type: Int,
    @SerializedName("data")
    val data: String
)
