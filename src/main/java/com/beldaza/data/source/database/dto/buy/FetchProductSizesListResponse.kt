/*
 * Holds a list of SizeInfo uid-name pairs plus the isValid flag, read into valid. Absent keys stay
 * null.
 */
package com.beldaza.data.source.database.dto.buy

import com.google.gson.annotations.SerializedName

data class FetchProductSizesListResponse(
    @SerializedName("sizeInfoList") var sizeInfoList: List<SizeInfo>? = null,
    @SerializedName("isValid") var valid: Boolean? = null
)
