package com.beldaza.data.source.database.dto.profile

import com.google.gson.annotations.SerializedName

data class FetchUserProfileResponse(
    @SerializedName("isValid") var valid: Boolean? = null
)
