/*
 * Holds the uid, token and messengerType for a creator profile request, serialized by Gson under
 * the same names.
 */
package com.beldaza.data.source.database.dto.profile

import com.google.gson.annotations.SerializedName

data class FetchCreatorProfileRequest(
    @SerializedName("uid")
    val uid: String,
    @SerializedName("token")
    val token: String,
    @SerializedName("messengerType")
    val messengerType: String
)
