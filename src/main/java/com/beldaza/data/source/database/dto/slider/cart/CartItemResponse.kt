/*
 * Groups a cart's CartItem lines, a reserved flag and TotalsItem entries as Gson reads them.
 */
package com.beldaza.data.source.database.dto.slider.cart

import com.google.gson.annotations.SerializedName

data class CartItemResponse(
    @SerializedName("items") var cartItems: List<CartItem>,
    @SerializedName("reserved") val reserved: Boolean,
    @SerializedName("totals") var totals: List<TotalsItem>,
)
