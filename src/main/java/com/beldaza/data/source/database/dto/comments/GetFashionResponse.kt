/*
 * Wraps one TapeEntryData, the same nested type that TapeEntry carries, under the data key. The
 * isValid flag is held in valid.
 */
package com.beldaza.data.source.database.dto.comments

import com.beldaza.data.source.database.dto.recognise.TextRecogniseResponse
import com.google.gson.annotations.SerializedName

data class GetFashionResponse(
    @SerializedName("data") var data: TextRecogniseResponse.TapeEntryData? = null,
    @SerializedName("isValid") var valid: Boolean? = null
)
