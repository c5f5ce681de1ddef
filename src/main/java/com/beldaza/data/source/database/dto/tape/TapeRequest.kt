/*
 * Gson-mapped JSON body pairing free text with language, token, messengerType and type; unlike the
 * other tape requests it has no parameter field.
 */
package com.beldaza.data.source.database.dto.tape

import com.google.gson.annotations.SerializedName

data class TapeRequest(
    @SerializedName("language") val language: String,
    @SerializedName("token") val token: String,
    @SerializedName("messengerType") val messengerType: String,
    @SerializedName("text") val text: String,
    @SerializedName("type") val type: String
)
