/*
 * Holds one flight ticket record: places, airlines and times for a first and second leg, a
 * transfer flag, passenger counts, baggage, prices with currency, and ticket class and flight type
 * as name and uid pairs.
 */
package com.beldaza.data.source.database.dto.reservation

/**
 * Generated equality and copy cover every field; only the three travel time strings are read-only.
 */
data class FlightTicketResponse(
    var uid: String,
    var from: FlightPlaceItem,
    var to: FlightPlaceItem,
    var to2: FlightPlaceItem,
    var airline: AirlineItem,
    var airline2: AirlineItem,
    var hasTransfer: Boolean,
    var startDt: FlightTimeItem,
    var endDt: FlightTimeItem,
    var startDt2: FlightTimeItem,
    var endDt2: FlightTimeItem,
    val travelTime: String,
    val travelTime2: String,
    val travelTimeTotal: String,
    var adultsQty: Int,
    var childrenQty: Int,
    var babiesQty: Int,
    var passengersQty: Int,
    var baggageInfo: String,
    var baggagePrice: Double,
    var info: String,
    var currency: String,
    var price: Double,
    var totalPrice: Double,
    var ticketClassName: String,
    var ticketClassUid: String,
    var flightTypeName: String,
    var flightTypeUid: String,
)
