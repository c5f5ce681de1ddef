/*
 * Wraps one PaymentData with token, type and language into a Gson body.
 */
package com.beldaza.data.source.database.dto.payment

import com.google.gson.annotations.SerializedName

/**
 * Only language is a var, so it can change after construction.
 */
data class PaymentRequest(
    @SerializedName("token")
    val token: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("language")
    var language: String,
    @SerializedName("data")
    val data: PaymentData
)
