/*
 * A request body carrying only the token string.
 */
package com.beldaza.data.source.database.dto.profile.stylist

import com.google.gson.annotations.SerializedName

data class FetchStylistAppointmentPeriodsListRequest(
    @SerializedName("token") val token: String
)
