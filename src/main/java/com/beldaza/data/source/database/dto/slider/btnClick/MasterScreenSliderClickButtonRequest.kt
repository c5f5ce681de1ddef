/*
 * Button-click request body; Gson nests MasterScreenSliderClickButtonRequestData as a JSON object
 * under the "data" key, beside four string fields.
 */
package com.beldaza.data.source.database.dto.slider.btnClick

import com.google.gson.annotations.SerializedName

data class MasterScreenSliderClickButtonRequest(
        @SerializedName("messengerType") val messengerType: String,
        @SerializedName("token") val token: String,
        @SerializedName("parameter") val parameter: String,
        @SerializedName("data") val data: MasterScreenSliderClickButtonRequestData,
        @SerializedName("type") val type: String,
)
