/*
 * Gson maps this menu filter to JSON keys; only the data list is nullable and may be replaced
 * after construction.
 */
package com.beldaza.data.source.database.dto.menu

import com.google.gson.annotations.SerializedName

data class MenuFilter(
    @SerializedName("messengerType")
    val messengerType: String,
    @SerializedName("token")
    val token: String,
    @SerializedName("parameter")
    val parameter: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("data")
    var data: List<FilterData>?
)
