/*
 * Response that Gson fills from JSON, holding page numbers, a result list of UidTextItem entries
 * and an isValid flag; every property is var, so callers can change it.
 */
package com.beldaza.data.source.database.dto.slider.cart

import com.google.gson.annotations.SerializedName

data class CartDeliveryResponse(
    @SerializedName("page"    ) var page    : Int,
    @SerializedName("pageSize") var pageSize: Int,
    @SerializedName("total"   ) var total   : Int,
    @SerializedName("result"  ) var result  : List<UidTextItem>,
    @SerializedName("isValid" ) var isValid : Boolean
)
