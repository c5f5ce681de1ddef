/*
 * A request body listing uids under the selectedUids key. The list itself may be null.
 */
package com.beldaza.data.source.database.dto.figure

import com.google.gson.annotations.SerializedName

data class SelectedUids(
    @SerializedName("selectedUids") val selectedUids: List<String>?
)
