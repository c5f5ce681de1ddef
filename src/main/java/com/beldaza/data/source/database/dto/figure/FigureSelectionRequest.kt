/*
 * Gson request body that nests a SelectedUids value under the "data" key, plus type, parameter,
 * language, token and messenger-type strings.
 */
package com.beldaza.data.source.database.dto.figure

import com.google.gson.annotations.SerializedName

data class FigureSelectionRequest(
    @SerializedName("data")
    val data: SelectedUids,
    @SerializedName("type")
    val type: String,
    @SerializedName("parameter")
    val parameter: String,
    @SerializedName("language")
    val language: String,
    @SerializedName("token")
    val token: String,
    @SerializedName("messengerType")
    val messengerType: String
)
