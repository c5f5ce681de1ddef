package com.beldaza.data.source.database.dto.profile

import com.google.gson.annotations.SerializedName

data class CreatorsFriendsResponse(
    @SerializedName("isValid") var valid: Boolean? = null
)
