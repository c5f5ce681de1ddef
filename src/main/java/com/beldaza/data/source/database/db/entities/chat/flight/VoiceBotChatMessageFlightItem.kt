/*
 * Room stores one row per leg in chat_messages_flight_item, grouped under a flight by flightId in
 * parent_flight_id. Every leg field is a nullable string, so times, dates and codes are kept as
 * received text. SQL ordering on them therefore follows characters, not time. Only the id, parent
 * link and is_return columns take their names from companion constants; the other column names are
 * written inline in the annotations.
 */
package com.beldaza.data.source.database.db.entities.chat.flight

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One leg of a saved flight, outbound or return (isReturn). The leg fields are those of
 * TextRecogniseResponse.FlightItem, in the same order.
 */
@Entity(tableName = VoiceBotChatMessageFlightItem.TABLE_NAME)
data class VoiceBotChatMessageFlightItem(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = COLUMN_ID)
    val id: Long?,

    @ColumnInfo(name = COLUMN_FLIGHT_ID)
    var flightId: Long?,

    @ColumnInfo(name = "flight_time_str")
    var flightTimeStr: String?,

    @ColumnInfo(name = "transfer_time_str")
    var transferTimeStr: String?,

    @ColumnInfo(name = "service_class")
    var serviceClass: String?,

    @ColumnInfo(name = "flight_number")
    var flightNumber: String?,

    @ColumnInfo(name = "flight_time")
    var flightTime: String?,

    @ColumnInfo(name = "transfer_time")
    var transferTime: String?,

    @ColumnInfo(name = "plane_code")
    var planeCode: String?,

    @ColumnInfo(name = "plane_name")
    var planeName: String?,

    @ColumnInfo(name = "departure_code")
    var departureCode: String?,

    @ColumnInfo(name = "departure_country")
    var departureCountry: String?,

    @ColumnInfo(name = "departure_city")
    var departureCity: String?,

    @ColumnInfo(name = "departure_airport")
    var departureAirport: String?,

    @ColumnInfo(name = "departure_terminal")
    var departureTerminal: String?,

    @ColumnInfo(name = "departure_date_time")
    var departureDateTime: String?,

    @ColumnInfo(name = "departure_day_of_week")
    var departureDayOfWeek: String?,

    @ColumnInfo(name = "arrival_code")
    var arrivalCode: String?,

    @ColumnInfo(name = "arrival_country")
    var arrivalCountry: String?,

    @ColumnInfo(name = "arrival_city")
    var arrivalCity: String?,

    @ColumnInfo(name = "arrival_airport")
    var arrivalAirport: String?,

    @ColumnInfo(name = "arrival_terminal")
    var arrivalTerminal: String?,

    @ColumnInfo(name = "arrival_date_time")
    var arrivalDateTime: String?,

    @ColumnInfo(name = "arrival_day_of_week")
    var arrivalDayOfWeek: String?,

    @ColumnInfo(name = "airline_code")
    var airlineCode: String?,

    @ColumnInfo(name = "airline_name")
    var airlineName: String?,

    @ColumnInfo(name = "airline_logo_url")
    var airlineLogoUrl: String?,

    @ColumnInfo(name = "baggage_info")
    var baggageInfo: String?,

    @ColumnInfo(name = COLUMN_IS_RETURN)
    var isReturn: Boolean?
) {
    // Only these four names are constants. The leg columns are string literals in the annotations
    // above, so renaming one means editing it there.
    companion object {
        const val TABLE_NAME = "chat_messages_flight_item"
        const val COLUMN_ID = "flight_item_id"
        const val COLUMN_FLIGHT_ID = "parent_flight_id"
        /**
         * Room writes the Boolean as an INTEGER: 1 for true, 0 for false, and NULL for null. A
         * query on is_return = 0 therefore skips legs whose flag was never set, since NULL matches
         * neither 0 nor 1.
         */
        const val COLUMN_IS_RETURN = "is_return"
    }
}
