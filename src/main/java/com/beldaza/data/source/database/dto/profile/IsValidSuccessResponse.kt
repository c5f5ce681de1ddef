/*
 * Adds a success flag and a message string to the isValid flag held in valid. All three default to
 * null.
 */
package com.beldaza.data.source.database.dto.profile

import com.google.gson.annotations.SerializedName

data class IsValidSuccessResponse(
    @SerializedName("success") var success: Boolean? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("isValid") var valid: Boolean? = null
)
