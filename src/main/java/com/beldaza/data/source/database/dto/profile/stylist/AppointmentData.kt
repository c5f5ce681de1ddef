/*
 * Holds a customer's name, phone, email, country uid, city, date and schedule uid as strings;
 * StylistAppointmentRequest nests it under its data key.
 */
package com.beldaza.data.source.database.dto.profile.stylist

import com.google.gson.annotations.SerializedName

 data class AppointmentData(
    @SerializedName("customerName") val customerName: String,
    @SerializedName("phone") val phone: String,
    @SerializedName("email") val email: String,
    @SerializedName("countryUid") val countryUid: String,
    @SerializedName("city") val city: String,
    @SerializedName("date") val date: String,
    @SerializedName("scheduleUid") val scheduleUid: String,
)
