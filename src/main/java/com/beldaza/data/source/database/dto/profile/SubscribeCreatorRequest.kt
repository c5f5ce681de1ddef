/*
 * Gson body with a creator uid plus the token, and no messengerType field.
 */
package com.beldaza.data.source.database.dto.profile

import com.google.gson.annotations.SerializedName

data class SubscribeCreatorRequest(
    @SerializedName("uid")
    val uid: String,
    @SerializedName("token")
    val token: String
)
