/*
 * Wraps an AppointmentData payload with type, parameter, language, token and messengerType
 * strings, so Gson serializes both as one nested JSON object.
 */
package com.beldaza.data.source.database.dto.profile.stylist

import com.google.gson.annotations.SerializedName

data class StylistAppointmentRequest(
    @SerializedName("data") val data: AppointmentData,
    @SerializedName("type") val type: String,
    @SerializedName("parameter") val parameter: String,
    @SerializedName("language") val language: String,
    @SerializedName("token") val token: String,
    @SerializedName("messengerType") val messengerType: String,
)
