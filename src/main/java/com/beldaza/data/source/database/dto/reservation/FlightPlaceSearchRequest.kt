/*
 * Carries the language and query text of a place search, serialized by Gson under those keys.
 */
package com.beldaza.data.source.database.dto.reservation

import com.google.gson.annotations.SerializedName

data class FlightPlaceSearchRequest(

    @SerializedName("language")
    val language: String,

    @SerializedName("query")
    var query: String,
)
