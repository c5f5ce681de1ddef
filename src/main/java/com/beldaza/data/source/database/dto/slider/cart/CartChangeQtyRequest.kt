/*
 * Carries a cart item's uid, an integer units count and a token for Gson serialization.
 */
package com.beldaza.data.source.database.dto.slider.cart

import com.google.gson.annotations.SerializedName

data class CartChangeQtyRequest (
    @SerializedName("uid")   val uid: String,
    @SerializedName("units") val units: Int,
    @SerializedName("token") val token: String
)
