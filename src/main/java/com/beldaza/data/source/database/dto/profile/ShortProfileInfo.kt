/*
 * A profile summary with a non-null uid and followersCount. shortInfo is the ShortInfo of this
 * package.
 */
package com.beldaza.data.source.database.dto.profile

import com.google.gson.annotations.SerializedName

/**
 * subscribed is declared in the body, so equals, hashCode, toString and copy leave it out. Two
 * profiles that differ only in subscribed are equal, and copy() of one with subscribed true yields
 * null.
 */
data class ShortProfileInfo(
    @SerializedName("uid") val uid: String,
    @SerializedName("name") val name: String?,
    @SerializedName("photoUrl") val photoUrl: String?,
    @SerializedName("backgroundImageUrl") val backgroundImageUrl: String?,
    @SerializedName("followersCount") val followersCount: Int,
    @SerializedName("shortInfo") val shortInfo: ShortInfo?
) {
    /** Sent with the creators' friends: whether the user follows this profile. */
    @SerializedName("subscribed") var subscribed: Boolean? = null
}
