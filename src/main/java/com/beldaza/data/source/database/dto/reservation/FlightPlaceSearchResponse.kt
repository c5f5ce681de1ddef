/*
 * Wraps place search results, which Gson reads from the JSON array under the key list.
 */
package com.beldaza.data.source.database.dto.reservation

import com.google.gson.annotations.SerializedName

data class FlightPlaceSearchResponse(
    @SerializedName("list")
    val list: List<FlightPlaceSearch>
)
