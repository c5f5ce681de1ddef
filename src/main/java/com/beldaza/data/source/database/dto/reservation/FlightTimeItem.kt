/*
 * Holds four plain strings for one flight time entry; without @SerializedName, Gson would use the
 * field names as JSON keys.
 */
package com.beldaza.data.source.database.dto.reservation

data class FlightTimeItem(
    val dateTime: String,
    val dateName: String,
    val timeName: String,
    val timeUid: String
)
