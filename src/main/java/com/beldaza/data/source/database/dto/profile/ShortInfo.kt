/*
 * The uid and name of a profile's short info, both nullable. TextRecogniseResponse declares a
 * separate nested ShortInfo.
 */
package com.beldaza.data.source.database.dto.profile

import com.google.gson.annotations.SerializedName

data class ShortInfo(
    @SerializedName("uid") val uid: String?,
    @SerializedName("name") val name: String?
)
