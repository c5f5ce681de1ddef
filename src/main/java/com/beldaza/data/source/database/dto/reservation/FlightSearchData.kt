/*
 * Holds the criteria of a flight search, each bound by Gson to a JSON key of the same name.
 */
package com.beldaza.data.source.database.dto.reservation

import com.google.gson.annotations.SerializedName

/**
 * Every value, including passenger counts and dates, is a String, so any number or date format
 * passes through unchanged.
 */
data class FlightSearchData(
    @SerializedName("fromKey")
    val fromKey: String,

    @SerializedName("toKey")
    val toKey: String,

    @SerializedName("startDate")
    val startDate: String,

    @SerializedName("startTimeKey")
    val startTimeKey: String,

    @SerializedName("endDate")
    val endDate: String,

    @SerializedName("classKey")
    val classKey: String,

    @SerializedName("adults")
    val adults: String,

    @SerializedName("kids")
    val kids: String,

    @SerializedName("babies")
    val babies: String,

    @SerializedName("flightTypeKey")
    val flightTypeKey: String
)
