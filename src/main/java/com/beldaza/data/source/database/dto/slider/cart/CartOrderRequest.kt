/*
 * Carries the order body (token, customer name, phone and a nested DeliveryItem), which Gson
 * writes under the annotated keys.
 */
package com.beldaza.data.source.database.dto.slider.cart

import com.google.gson.annotations.SerializedName

data class CartOrderRequest(
    @SerializedName("token") val token: String,
    @SerializedName("customerName") val customerName: String,
    @SerializedName("phone") val phone: String,
    @SerializedName("delivery") val delivery: DeliveryItem
)
