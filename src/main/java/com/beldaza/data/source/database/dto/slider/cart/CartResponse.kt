/*
 * Pairs the nested CartItemResponse with an isValid flag from the same JSON object.
 */
package com.beldaza.data.source.database.dto.slider.cart

import com.google.gson.annotations.SerializedName

data class CartResponse(
    @SerializedName("cart") var cart: CartItemResponse,
    @SerializedName("isValid") var isValid: Boolean
)
