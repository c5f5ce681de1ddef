/*
 * Gson-mapped lists of uid/name options for the flight search choices.
 */
package com.beldaza.data.source.database.dto.reservation

import com.google.gson.annotations.SerializedName

/**
 * The JSON key comfortClasses fills the flightClasses property.
 */
data class FlightSearchInfoResponse(
    @SerializedName("flightTimes")
    var flightTimes: List<UidNameItem>,
    @SerializedName("flightTypes")
    var flightTypes: List<UidNameItem>,
    @SerializedName("comfortClasses")
    var flightClasses: List<UidNameItem>
)
