/*
 * Request body that Gson serializes to a JSON object with five string keys, each named exactly as
 * its property.
 */
package com.beldaza.data.source.database.dto.slider

import com.google.gson.annotations.SerializedName

data class InstructionsNewEndRequest (
        @SerializedName("language") val language: String,
        @SerializedName("parameter") val parameter: String,
        @SerializedName("token") val token: String,
        @SerializedName("messengerType") val messengerType: String,
        @SerializedName("type") val type: String,
)
