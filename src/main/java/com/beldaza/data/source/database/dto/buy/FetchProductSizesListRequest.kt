/*
 * Carries the same three Gson-keyed strings as FetchDeliveryPeriodsListRequest; only the field
 * declaration order differs.
 */
package com.beldaza.data.source.database.dto.buy

import com.google.gson.annotations.SerializedName

data class FetchProductSizesListRequest(
    @SerializedName("creativeUid") val creativeUid: String,
    @SerializedName("goodUid"    ) val goodUid: String,
    @SerializedName("token"      ) val token: String,
)
