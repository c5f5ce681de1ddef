/*
 * Gson fills this mutable image upload result from JSON keys of the same names: name, url,
 * externalKey, the isValid flag and a message.
 */
package com.beldaza.data.source.database.dto.slider.images

import com.google.gson.annotations.SerializedName

data class ImageUploadResponse(
    @SerializedName("name")
    var name: String,
    @SerializedName("url")
    var url: String,
    @SerializedName("externalKey")
    var externalKey: String,
    @SerializedName("isValid")
    var isValid: Boolean,
    @SerializedName("message")
    var message: String,
)
