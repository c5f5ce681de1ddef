/*
 * Holds the delivery details nested in DeliveryItem: a schedule uid, an unparsed date string and
 * an AddressItem.
 */
package com.beldaza.data.source.database.dto.slider.cart

import com.google.gson.annotations.SerializedName

data class DataItem(
    @SerializedName("scheduleUid") val scheduleUid: String,
    @SerializedName("date") val date: String,
    @SerializedName("address") val address: AddressItem
)
