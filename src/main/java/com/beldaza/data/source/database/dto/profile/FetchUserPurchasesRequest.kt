/*
 * Gson body pairing a text value with page and pageSize; unlike the paged fetch requests, it has
 * no messengerType.
 */
package com.beldaza.data.source.database.dto.profile

import com.google.gson.annotations.SerializedName

data class FetchUserPurchasesRequest(
    @SerializedName("token")
    val token: String,
    @SerializedName("text")
    val text: String,
    @SerializedName("page")
    val page: Int,
    @SerializedName("pageSize")
    val pageSize: Int
)
