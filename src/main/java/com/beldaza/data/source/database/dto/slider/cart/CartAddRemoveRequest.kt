/*
 * Sends a cart item's uid together with a token as JSON.
 */
package com.beldaza.data.source.database.dto.slider.cart

import com.google.gson.annotations.SerializedName

data class CartAddRemoveRequest(
        @SerializedName("uid") val uid: String,
        @SerializedName("token") val token: String
)
