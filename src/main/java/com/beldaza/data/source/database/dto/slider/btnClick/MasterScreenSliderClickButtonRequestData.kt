/*
 * Holds one uid that Gson serializes under the JSON key "uid".
 */
package com.beldaza.data.source.database.dto.slider.btnClick

import com.google.gson.annotations.SerializedName

data class MasterScreenSliderClickButtonRequestData(
    @SerializedName("uid") val uid: String
)
