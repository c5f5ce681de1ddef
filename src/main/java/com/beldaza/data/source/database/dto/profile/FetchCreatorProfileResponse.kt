package com.beldaza.data.source.database.dto.profile

import com.google.gson.annotations.SerializedName

data class FetchCreatorProfileResponse(
    @SerializedName("followers") var followers: List<ShortProfileInfo>? = null,
    @SerializedName("isValid") var valid: Boolean? = null
)
