/*
 * Pairs a token with a language, each serialized by Gson under its own key; only token can be
 * reassigned.
 */
package com.beldaza.data.source.database.dto.reservation

import com.google.gson.annotations.SerializedName

data class FlightSearchInfoRequest(
    @SerializedName("token")
    var token: String,

    @SerializedName("language")
    val language: String,
)
