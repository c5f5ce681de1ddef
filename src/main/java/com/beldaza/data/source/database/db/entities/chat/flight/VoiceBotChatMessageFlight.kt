/*
 * Declares a Room entity stored in the table named by TABLE_NAME, with each nullable constructor
 * property bound to a column named by a companion constant. Because it is a data class, equality
 * covers every field, including id. So an unsaved copy whose id is null never equals the same row
 * read back after insert.
 */
package com.beldaza.data.source.database.db.entities.chat.flight

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Price and cashback are each kept twice, as Float values and as separate strings (priceStr,
 * cashbackStr). Neither is computed from the other here, so an update must set both. Dates are
 * plain strings, stored as TEXT and ordered by text.
 */
@Entity(tableName = VoiceBotChatMessageFlight.TABLE_NAME)
data class VoiceBotChatMessageFlight(

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = COLUMN_ID)
    val id: Long?,

    @ColumnInfo(name = COLUMN_CHAT_MESSAGE_ID)
    var chatMessageId: Long?,

    @ColumnInfo(name = UID)
    var uid: String?,

    @ColumnInfo(name = UNIQUE_KEY)
    var uniqueKey: String?,

    @ColumnInfo(name = RETURN_DEPARTURE_DATE)
    var returnDepartureDate: String?,

    @ColumnInfo(name = DEPARTURE_DATE)
    var departureDate: String?,

    @ColumnInfo(name = GENERAL_TIME_DEC)
    var generalTimeDec: Float?,

    @ColumnInfo(name = PRICE)
    var price: Float?,

    @ColumnInfo(name = LOCATION)
    var location: String?,

    @ColumnInfo(name = PRICE_STR)
    var priceStr: String?,

    @ColumnInfo(name = CURRENCY_CODE)
    var currencyCode: String?,

    @ColumnInfo(name = RETURN_LOCATION)
    var returnLocation: String?,

    @ColumnInfo(name = LINK)
    var link: String?,

    @ColumnInfo(name = CASHBACK_SUM)
    var cashbackSum: Float?,

    @ColumnInfo(name = CASHBACK)
    var cashback: Float?,

    @ColumnInfo(name = CASHBACK_STR)
    var cashbackStr: String?,

    @ColumnInfo(name = VALID_FOR)
    var validFor: String?

) {
    companion object {
        const val TABLE_NAME = "chat_messages_flight"

        /**
         * flight_id is specific to this table, while uid and link share names with columns of the
         * data item table. These constants are the schema, so changing one needs a migration.
         */
        const val COLUMN_ID = "flight_id"
        const val COLUMN_CHAT_MESSAGE_ID = "chat_message_id"
        const val UID = "uid"
        const val UNIQUE_KEY = "unique_key"
        const val RETURN_DEPARTURE_DATE = "return_departure_date"
        const val DEPARTURE_DATE = "departure_date"
        const val GENERAL_TIME_DEC = "general_time_dec"
        const val PRICE = "price"
        const val LOCATION = "location"
        const val PRICE_STR = "price_str"
        const val CURRENCY_CODE = "currency_code"
        const val RETURN_LOCATION = "return_location"
        const val LINK = "link"
        const val CASHBACK_SUM = "cashback_sum"
        const val CASHBACK = "cashback"
        const val CASHBACK_STR = "cashback_str"
        const val VALID_FOR = "valid_for"
    }
}
