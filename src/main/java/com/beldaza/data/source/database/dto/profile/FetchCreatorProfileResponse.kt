/*
 * Holds one creator's uid, name, images and description, a ShortInfo from this package, and Int
 * counts of followers and looks. It also says whether the user is subscribed and gives a followers
 * list of ShortProfileInfo. followersCount is its own key, so nothing here ties it to the size of
 * the followers list. Every property defaults to null.
 */
package com.beldaza.data.source.database.dto.profile

import com.google.gson.annotations.SerializedName

data class FetchCreatorProfileResponse(
    @SerializedName("followers") var followers: List<ShortProfileInfo>? = null,
    @SerializedName("isValid") var valid: Boolean? = null,
    @SerializedName("uid") var uid: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("photoUrl") var photoUrl: String? = null,
    @SerializedName("backgroundImageUrl") var backgroundImageUrl: String? = null,
    @SerializedName("description") var description: String? = null,
    @SerializedName("shortInfo") var shortInfo: ShortInfo? = null,
    @SerializedName("followersCount") var followersCount: Int? = null,
    @SerializedName("looksCount") var looksCount: Int? = null,
    @SerializedName("subscribed") var subscribed: Boolean? = null
)
