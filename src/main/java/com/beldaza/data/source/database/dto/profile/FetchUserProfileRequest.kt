/*
 * A request body holding only the token string, sent under the token key.
 */
package com.beldaza.data.source.database.dto.profile

import com.google.gson.annotations.SerializedName

data class FetchUserProfileRequest(
    @SerializedName("token") val token: String
)
