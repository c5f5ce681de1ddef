/*
 * A login body with the token, email, password and language, all required strings.
 */
package com.beldaza.data.source.database.dto.profile.registration

import com.google.gson.annotations.SerializedName

data class LoginRequest(
    @SerializedName("token") val token: String,
    @SerializedName("email") val email: String,
    @SerializedName("password") val password: String,
    @SerializedName("language") val language: String
)
