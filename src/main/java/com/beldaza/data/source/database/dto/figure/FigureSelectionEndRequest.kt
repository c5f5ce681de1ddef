/*
 * Gson request body that sends free text as JSON fields along with language, token and
 * messenger-type strings.
 */
package com.beldaza.data.source.database.dto.figure

import com.google.gson.annotations.SerializedName

data class FigureSelectionEndRequest(
    @SerializedName("text")
    val text: String,
    @SerializedName("language")
    val language: String,
    @SerializedName("token")
    val token: String,
    @SerializedName("messengerType")
    val messengerType: String
)
