/*
 * Links a chosen delivery option uid to its DataItem details within CartOrderRequest.
 */
package com.beldaza.data.source.database.dto.slider.cart

import com.google.gson.annotations.SerializedName

data class DeliveryItem(
    @SerializedName("optionUid") val optionUid: String,
    @SerializedName("data") val data: DataItem
)
