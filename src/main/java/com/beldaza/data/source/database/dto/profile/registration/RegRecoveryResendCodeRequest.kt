/*
 * A request body with only the token string.
 */
package com.beldaza.data.source.database.dto.profile.registration

import com.google.gson.annotations.SerializedName

data class RegRecoveryResendCodeRequest(
    @SerializedName("token") val token: String
)
