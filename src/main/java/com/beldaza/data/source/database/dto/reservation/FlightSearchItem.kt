/*
 * Pairs a flight search option's uid and name with an Android View.
 */
package com.beldaza.data.source.database.dto.reservation

import android.view.View

data class FlightSearchItem(
    var uid: String,
    var name: String,
    var selectedV: View
)
