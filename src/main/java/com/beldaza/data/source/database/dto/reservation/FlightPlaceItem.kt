/*
 * Holds one place's location details as mutable strings, with no JSON name mapping.
 */
package com.beldaza.data.source.database.dto.reservation

data class FlightPlaceItem(
    var uid: String,
    var country: String,
    var city: String,
    var airport: String,
    var terminal: String,
    var code: String
)
