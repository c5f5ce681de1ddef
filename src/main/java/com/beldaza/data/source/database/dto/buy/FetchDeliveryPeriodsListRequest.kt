/*
 * Carries a token plus creative and good identifiers that Gson serializes under each annotated
 * key.
 */
package com.beldaza.data.source.database.dto.buy

import com.google.gson.annotations.SerializedName

data class FetchDeliveryPeriodsListRequest(
    @SerializedName("creativeUid"  ) val creativeUid: String,
    @SerializedName("goodUid"      ) val goodUid: String,
    @SerializedName("token"        ) val token: String,
)
