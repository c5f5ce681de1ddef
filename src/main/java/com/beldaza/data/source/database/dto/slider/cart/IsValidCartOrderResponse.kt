/*
 * Maps a validation reply with success, a numeric code, a message and isValid, each filled by Gson
 * from its annotated key.
 */
package com.beldaza.data.source.database.dto.slider.cart

import com.google.gson.annotations.SerializedName

data class IsValidCartOrderResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("code") val code: Int,
    @SerializedName("message") val message: String,
    @SerializedName("isValid") val isValid: Boolean,
)
