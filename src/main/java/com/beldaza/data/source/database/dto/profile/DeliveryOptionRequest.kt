/*
 * Pairs a token with a language as a Gson request body.
 */
package com.beldaza.data.source.database.dto.profile

import com.google.gson.annotations.SerializedName

data class DeliveryOptionRequest(
    @SerializedName("token")
    val token: String,
    @SerializedName("language")
    val language: String,
)
