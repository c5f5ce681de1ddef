/*
 * Sends the token together with a code string.
 */
package com.beldaza.data.source.database.dto.profile.registration

import com.google.gson.annotations.SerializedName

data class PasswordRecCheckCodeRequest(
    @SerializedName("token") val token: String,
    @SerializedName("code") val code: String
)
