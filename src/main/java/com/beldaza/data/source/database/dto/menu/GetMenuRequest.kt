/*
 * Request body sent as JSON to fetch the menu, with token, messenger type and language all
 * required.
 */
package com.beldaza.data.source.database.dto.menu

import com.google.gson.annotations.SerializedName

data class GetMenuRequest(
    @SerializedName("token")
    val token: String,
    @SerializedName("messengerType")
    val messengerType: String,
    @SerializedName("language")
    val language: String,
)
