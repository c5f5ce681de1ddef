/*
 * Gson-mapped JSON body with a good uid and a token; its fashionUid property is written under the
 * key creativeUid.
 */
package com.beldaza.data.source.database.dto.slider.like

import com.google.gson.annotations.SerializedName

data class LikeGoodsDialogRequest(
    @SerializedName("creativeUid") val fashionUid: String,
    @SerializedName("goodUid") val goodUid: String,
    @SerializedName("token") val token: String
)
