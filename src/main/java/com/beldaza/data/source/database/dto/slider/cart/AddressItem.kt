/*
 * Postal address of five non-null strings, each mapped by Gson to a JSON key with the same name.
 */
package com.beldaza.data.source.database.dto.slider.cart

import com.google.gson.annotations.SerializedName

data class AddressItem(
        @SerializedName("country") val country: String,
        @SerializedName("city") val city: String,
        @SerializedName("street") val street: String,
        @SerializedName("house") val house: String,
        @SerializedName("flat") val flat: String,
)
