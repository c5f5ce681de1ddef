/*
 * Same string fields as TapeEndRequest plus a nested data object, which Gson serializes as a JSON
 * object holding the page number.
 */
package com.beldaza.data.source.database.dto.tape

import com.google.gson.annotations.SerializedName

data class TapeFetchNextPageRequest(
    @SerializedName("language") val language: String,
    @SerializedName("parameter") val parameter: String,
    @SerializedName("data") val data: TapeFetchNextPageRequestData,
    @SerializedName("token") val token: String,
    @SerializedName("messengerType") val messengerType: String,
    @SerializedName("type") val type: String
)
