/*
 * Request body whose Gson keys match the property names, and whose data payload may be null.
 */
package com.beldaza.data.source.database.dto.reservation

import com.google.gson.annotations.SerializedName

/**
 * Only language is a var; the other fields are fixed at construction.
 */
data class FlightSearchRequest (
    @SerializedName("token")
    val token:String,
    @SerializedName("type")
    val type:String,
    @SerializedName("language")
    var language: String,
    @SerializedName("parameter")
    val parameter:String,
    @SerializedName("data")
    val data: FlightSearchData?
)
