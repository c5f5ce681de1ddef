/*
 * Request body for an image upload whose read-only token, name and data properties Gson writes
 * under JSON keys of the same names.
 */
package com.beldaza.data.source.database.dto.slider.images

import com.google.gson.annotations.SerializedName

data class ImageUploadRequest(
    @SerializedName("token")
    val token: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("data")
    val data: String,
)
