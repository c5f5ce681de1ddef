/*
 * Pairs a mutable uid and name, which Gson maps to identically named JSON keys.
 */
package com.beldaza.data.source.database.dto.reservation

import com.google.gson.annotations.SerializedName

data class UidNameItem(
    @SerializedName("uid")
    var uid: String,
    @SerializedName("name")
    var name: String
)
