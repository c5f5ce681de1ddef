/*
 * Gson-mapped JSON body carrying a uid and a token under same-named keys.
 */
package com.beldaza.data.source.database.dto.tape

import com.google.gson.annotations.SerializedName

data class UidRequest(
    @SerializedName("uid") val uid: String,
    @SerializedName("token") val token: String
)
