/*
 * Gson-mapped JSON body holding a creative uid and a token under same-named keys.
 */
package com.beldaza.data.source.database.dto.slider.like

import com.google.gson.annotations.SerializedName

data class LikeChatFashionRequest(
    @SerializedName("creativeUid") val creativeUid: String,
    @SerializedName("token") val token: String
)
