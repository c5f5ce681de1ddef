/*
 * Holds a list of CreatorProfilesResultResponse, Int total and pageSize, and the isValid flag.
 * Every property defaults to null, so absent keys read as null.
 */
package com.beldaza.data.source.database.dto.profile

import com.google.gson.annotations.SerializedName

data class CreatorProfilesResponse(
    @SerializedName("creatorProfiles") var creatorProfiles: List<CreatorProfilesResultResponse>? = null,
    @SerializedName("total") var total: Int? = null,
    @SerializedName("pageSize") var pageSize: Int? = null,
    @SerializedName("isValid") var valid: Boolean? = null
)
