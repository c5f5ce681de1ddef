/*
 * Gson-mapped JSON body of five required strings, each written under a key matching its property
 * name, with no defaults.
 */
package com.beldaza.data.source.database.dto.tape

import com.google.gson.annotations.SerializedName

data class TapeEndRequest(
    @SerializedName("language") val language: String,
    @SerializedName("parameter") val parameter: String,
    @SerializedName("token") val token: String,
    @SerializedName("messengerType") val messengerType: String,
    @SerializedName("type") val type: String
)
