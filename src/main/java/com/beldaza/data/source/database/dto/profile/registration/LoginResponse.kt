/*
 * Holds success and message, an accessToken under the same key that TokenResponse reads, a
 * validationCode and the isValid flag. Each defaults to null.
 */
package com.beldaza.data.source.database.dto.profile.registration

import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @SerializedName("success") var success: Boolean? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("accessToken") var accessToken: String? = null,
    @SerializedName("validationCode") var validationCode: String? = null,
    @SerializedName("isValid") var valid: Boolean? = null
)
