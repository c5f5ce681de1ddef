/*
 * One creator's uid, name and photo, plus a list of TextRecogniseResponse.TapeEntry, each of which
 * only wraps a TapeEntryData. All values are nullable.
 */
package com.beldaza.data.source.database.dto.profile

import com.beldaza.data.source.database.dto.recognise.TextRecogniseResponse
import com.google.gson.annotations.SerializedName

data class CreatorProfilesResultResponse(
    @SerializedName("uid") val uid: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("photoUrl") val photoUrl: String?,
    @SerializedName("tapeEntryList") val tapeEntryList: List<TextRecogniseResponse.TapeEntry>?
)
