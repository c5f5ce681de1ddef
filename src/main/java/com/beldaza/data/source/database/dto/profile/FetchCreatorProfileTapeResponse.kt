/*
 * Holds a list of TapeEntry wrappers, each holding one TapeEntryData, with an Int total and the
 * isValid flag. Absent keys stay null.
 */
package com.beldaza.data.source.database.dto.profile

import com.beldaza.data.source.database.dto.recognise.TextRecogniseResponse
import com.google.gson.annotations.SerializedName

data class FetchCreatorProfileTapeResponse(
    @SerializedName("tapeEntryList") var tapeEntryList: List<TextRecogniseResponse.TapeEntry>? = null,
    @SerializedName("isValid") var valid: Boolean? = null,
    @SerializedName("total") var total: Int? = null
)
