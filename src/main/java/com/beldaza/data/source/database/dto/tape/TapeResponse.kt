/*
 * Gson-mapped reply model; its three List<Any> fields get untyped elements, so JSON objects arrive
 * as maps and numbers as doubles for callers to cast.
 */
package com.beldaza.data.source.database.dto.tape

import com.google.gson.annotations.SerializedName

data class TapeResponse(
    @SerializedName("disableActions") val disableActions: Boolean,
    @SerializedName("keyboard") val keyboard: List<Any>,
    @SerializedName("parameter") val parameter: String,
    @SerializedName("parameters") val parameters: List<Any>,
    @SerializedName("possibleActions") val possibleActions: List<Any>,
    @SerializedName("type") val type: String
)
