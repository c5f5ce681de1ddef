/*
 * Holds one token string that Gson serializes under the JSON key "token".
 */
package com.beldaza.data.source.database.dto.slider.cart

import com.google.gson.annotations.SerializedName

data class TokenRequest(
    @SerializedName("token") val token: String
)
