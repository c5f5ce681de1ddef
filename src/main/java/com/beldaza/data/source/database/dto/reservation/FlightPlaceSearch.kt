/*
 * Describes one place returned by a place search, with each property bound to its JSON key through
 * Gson annotations.
 */
package com.beldaza.data.source.database.dto.reservation

import com.google.gson.annotations.SerializedName

/**
 * Only stateCode is fixed at construction; every other field can be reassigned later.
 */
data class FlightPlaceSearch(

    @SerializedName("stateCode")
    val stateCode: String,

    @SerializedName("mainAirportName")
    var mainAirportName: String,

    @SerializedName("cityCode")
    var cityCode: String,

    @SerializedName("city")
    var city: String,

    @SerializedName("code")
    var code: String,

    @SerializedName("name")
    var name: String,

    @SerializedName("countryCode")
    var countryCode: String,

    @SerializedName("country")
    var country: String,

    @SerializedName("type")
    var type: String
)
