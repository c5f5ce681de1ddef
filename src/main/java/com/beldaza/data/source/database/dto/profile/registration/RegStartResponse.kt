/*
 * Gson fills success, message, a regToken, a validationCode and the isValid flag held in valid.
 * Each is null when absent.
 */
package com.beldaza.data.source.database.dto.profile.registration

import com.google.gson.annotations.SerializedName

data class RegStartResponse(
    @SerializedName("success") var success: Boolean? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("regToken") var regToken: String? = null,
    @SerializedName("validationCode") var validationCode: String? = null,
    @SerializedName("isValid") var valid: Boolean? = null
)
