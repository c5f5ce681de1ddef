/*
 * Lists profiles as Kotlin ShortProfileInfo, whose subscribed property Gson also reads from each
 * object. Alongside are total, pageSize and the isValid flag.
 */
package com.beldaza.data.source.database.dto.profile

import com.google.gson.annotations.SerializedName

data class CreatorsFriendsResponse(
    @SerializedName("isValid") var valid: Boolean? = null,
    @SerializedName("profiles") var profiles: List<ShortProfileInfo>? = null,
    @SerializedName("total") var total: Int? = null,
    @SerializedName("pageSize") var pageSize: Int? = null
)
