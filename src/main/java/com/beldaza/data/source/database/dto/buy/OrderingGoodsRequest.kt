/*
 * Bundles the token, creative, good and size identifiers, customer contact details, a street
 * address down to flat and intercom number, a schedule identifier, a quantity and a delivery date,
 * each under its Gson key.
 */
package com.beldaza.data.source.database.dto.buy

import com.google.gson.annotations.SerializedName

/**
 * No parameter has a default, so callers must supply all eighteen; only count is an Int, and
 * deliveryDate is a String whose format nothing here checks.
 */
data class OrderingGoodsRequest(
    @SerializedName("token"       ) val token: String,
    @SerializedName("creativeUid" ) val creativeUid: String,
    @SerializedName("goodUid"     ) val goodUid: String,
    @SerializedName("sizeUid"     ) val sizeUid: String,
    @SerializedName("customerName") val customerName: String,
    @SerializedName("phone"       ) val phone: String,
    @SerializedName("email"       ) val email: String,
    @SerializedName("countryUid"  ) val countryUid: String,
    @SerializedName("city"        ) val city: String,
    @SerializedName("street"      ) val street: String,
    @SerializedName("house"       ) val house: String,
    @SerializedName("building"    ) val building: String,
    @SerializedName("entrance"    ) val entrance: String,
    @SerializedName("flat"        ) val flat: String,
    @SerializedName("intercomNum" ) val intercomNum: String,
    @SerializedName("scheduleUid" ) val scheduleUid: String,
    @SerializedName("count"       ) val count: Int,
    @SerializedName("deliveryDate") val deliveryDate: String,

)
