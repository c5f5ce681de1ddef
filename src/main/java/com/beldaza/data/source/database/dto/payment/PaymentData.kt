/*
 * Describes one payment as a Gson-mapped record whose JSON keys match the property names;
 * PaymentRequest nests it as its data field.
 */
package com.beldaza.data.source.database.dto.payment

import com.google.gson.annotations.SerializedName

/**
 * All fields are required and non-null; amount is a Double, while both price amounts are Long.
 */
data class PaymentData(
    @SerializedName("moment")
    val moment: String,
    @SerializedName("purchaseToken")
    val purchaseToken: String,
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("currencyCode")
    val currencyCode: String,
    @SerializedName("destinationToken")
    val destinationToken: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("priceStr")
    val priceStr: String,
    @SerializedName("priceAmount")
    val priceAmount: Long,
    @SerializedName("originalPriceStr")
    val originalPriceStr: String,
    @SerializedName("originalPriceAmount")
    val originalPriceAmount: Long,
)
