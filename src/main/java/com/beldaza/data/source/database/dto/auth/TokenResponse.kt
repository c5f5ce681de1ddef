/*
 * Gson fills the access token and the isValid flag, which it reads into valid. An absent key
 * leaves null.
 */
package com.beldaza.data.source.database.dto.auth

import com.google.gson.annotations.SerializedName

data class TokenResponse(
    @SerializedName("accessToken") var accessToken: String? = null,
    @SerializedName("isValid") var valid: Boolean? = null
)
