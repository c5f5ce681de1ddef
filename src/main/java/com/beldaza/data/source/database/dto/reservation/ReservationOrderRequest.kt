/*
 * Gson request body for a reservation order, where each property maps to a JSON key of the same
 * name.
 */
package com.beldaza.data.source.database.dto.reservation

import com.google.gson.annotations.SerializedName

/**
 * All fields are non-null vals; the counts are Int, and the start and end date-times are plain
 * strings whose format is not checked here.
 */
data class ReservationOrderRequest(
    @SerializedName("uid")
    val uid: String,
    @SerializedName("token")
    val token: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("guestsQty")
    val guestsQty: Int,
    @SerializedName("childrenQty")
    val childrenQty: Int,
    @SerializedName("startDateTime")
    val startDateTime: String,
    @SerializedName("endDateTime")
    val endDateTime: String,
    @SerializedName("phone")
    val phone: String
)
