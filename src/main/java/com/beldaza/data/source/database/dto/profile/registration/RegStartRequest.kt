/*
 * Holds an email and language, which Gson serializes under matching JSON keys.
 */
package com.beldaza.data.source.database.dto.profile.registration

import com.google.gson.annotations.SerializedName

 data class RegStartRequest(
    @SerializedName("email") val email: String,
    @SerializedName("language") val language: String,
)
