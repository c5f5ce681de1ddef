/*
 * Gson fills a success flag, a message, a validationCode and the isValid flag held in valid. Every
 * property defaults to null.
 */
package com.beldaza.data.source.database.dto.buy

import com.google.gson.annotations.SerializedName

data class OrderingGoodsResponse(
    @SerializedName("success") var success: Boolean? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("validationCode") var validationCode: String? = null,
    @SerializedName("isValid") var valid: Boolean? = null
)
