/*
 * Gson maps the JSON keys price, salePrice and currency onto this mutable data class holding one
 * cart total.
 */
package com.beldaza.data.source.database.dto.slider.cart

import com.google.gson.annotations.SerializedName

data class TotalsItem (
    @SerializedName("price")
    var price: Double,
    @SerializedName("salePrice")
    var salePrice: Double,
    @SerializedName("currency")
    var currency: String)
