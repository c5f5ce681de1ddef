/*
 * Holds only the isValid flag, read into valid. It is null when the key is absent.
 */
package com.beldaza.data.source.database.dto.profile

import com.google.gson.annotations.SerializedName

data class IsValidResponse(
    @SerializedName("isValid") var valid: Boolean? = null
)
