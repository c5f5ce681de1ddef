/*
 * Carries recoveryToken, the key that PasswordRecStartResponse reads, with password and
 * rePassword. It has no token field.
 */
package com.beldaza.data.source.database.dto.profile.registration

import com.google.gson.annotations.SerializedName

data class PasswordRecCompleteRequest(
    @SerializedName("recoveryToken") val recoveryToken: String,
    @SerializedName("password") val password: String,
    @SerializedName("rePassword") val rePassword: String
)
