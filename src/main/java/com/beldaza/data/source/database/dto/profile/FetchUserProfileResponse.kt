/*
 * Holds profile fields as Gson reads them. logged is a flag of its own beside valid, so a reply
 * can be valid while logged is false or null. countryUid matches the key that RegCompleteRequest
 * sends. cashback is a Double with its own currency string. Every property defaults to null.
 */
package com.beldaza.data.source.database.dto.profile

import com.google.gson.annotations.SerializedName

data class FetchUserProfileResponse(
    @SerializedName("isValid") var valid: Boolean? = null,
    @SerializedName("logged") var logged: Boolean? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("fullName") var fullName: String? = null,
    @SerializedName("email") var email: String? = null,
    @SerializedName("photoUrl") var photoUrl: String? = null,
    @SerializedName("backgroundImageUrl") var backgroundImageUrl: String? = null,
    @SerializedName("countryUid") var countryUid: String? = null,
    @SerializedName("city") var city: String? = null,
    @SerializedName("cashback") var cashback: Double? = null,
    @SerializedName("currency") var currency: String? = null
)
