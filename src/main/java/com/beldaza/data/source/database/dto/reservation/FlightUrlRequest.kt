/*
 * Gson request body sending token, language and uid under identical JSON keys.
 */
package com.beldaza.data.source.database.dto.reservation

import com.google.gson.annotations.SerializedName

/**
 * Only token and uid are var, so they can be reassigned after construction.
 */
data class FlightUrlRequest(
    @SerializedName("token")
    var token: String,
    @SerializedName("language")
    val language: String,
    @SerializedName("uid")
    var uid: String
)
