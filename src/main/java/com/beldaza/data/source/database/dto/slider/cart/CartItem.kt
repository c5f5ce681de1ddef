/*
 * Holds one cart line as Gson reads it from JSON, with each property bound to the key named in its
 * SerializedName annotation.
 */
package com.beldaza.data.source.database.dto.slider.cart

import com.google.gson.annotations.SerializedName

/**
 * Unit prices and line totals are stored separately, exactly as received; nothing here derives
 * totalPrice from price and quantity.
 */
data class CartItem(
    @SerializedName("uid") var uid: String,
    @SerializedName("name") var name: String,
    @SerializedName("brand") var brand: String,
    @SerializedName("imageUrl") var imageUrl: String,
    @SerializedName("price") var price: Double,
    @SerializedName("salePrice") var salePrice: Double,
    @SerializedName("quantity") var quantity: Int,
    @SerializedName("totalPrice") var totalPrice: Double,
    @SerializedName("totalSalePrice") var totalSalePrice: Double,
    @SerializedName("currency") var currency: String
)
