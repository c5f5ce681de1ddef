/*
 * Pairs a url string with a Boolean isValid flag; both fields are mutable and serialize under
 * their own names.
 */
package com.beldaza.data.source.database.dto.reservation

import com.google.gson.annotations.SerializedName

data class UrlIsValidItem(
    @SerializedName("url")
    var url: String,
    @SerializedName("isValid")
    var isValid: Boolean
)
