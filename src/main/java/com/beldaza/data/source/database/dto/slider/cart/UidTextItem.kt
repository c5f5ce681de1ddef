/*
 * Gson maps the JSON keys uid and text onto this mutable pair.
 */
package com.beldaza.data.source.database.dto.slider.cart

import com.google.gson.annotations.SerializedName

data class UidTextItem(
    @SerializedName("uid")
    var uid: String,
    @SerializedName("text")
    var text: String
)
