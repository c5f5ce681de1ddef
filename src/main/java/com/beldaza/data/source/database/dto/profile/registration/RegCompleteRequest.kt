/*
 * A body of eight required strings, among them regToken under the same key that RegStartResponse
 * reads. All share one type, so passing two of them out of order still compiles.
 */
package com.beldaza.data.source.database.dto.profile.registration

import com.google.gson.annotations.SerializedName

data class RegCompleteRequest(
    @SerializedName("token") val token: String,
    @SerializedName("regToken") val regToken: String,
    @SerializedName("nickname") val nickname: String,
    @SerializedName("email") val email: String,
    @SerializedName("countryUid") val countryUid: String,
    @SerializedName("city") val city: String,
    @SerializedName("password") val password: String,
    @SerializedName("rePassword") val rePassword: String
)
