/*
 * Gson fills valid from the JSON key "isValid"; it stays null when the key is absent.
 */
package com.beldaza.data.source.database.dto.slider.like

import com.google.gson.annotations.SerializedName

data class LikeResponse(
    @SerializedName("isValid") var valid: Boolean? = null
)
