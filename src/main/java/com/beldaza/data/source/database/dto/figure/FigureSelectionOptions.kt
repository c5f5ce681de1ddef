/*
 * One figure option. selected is the only var, so code can tick or untick the option in place
 * while uid, name and imageUrl stay fixed.
 */
package com.beldaza.data.source.database.dto.figure

import com.google.gson.annotations.SerializedName

data class FigureSelectionOptions(
    @SerializedName("uid") val uid: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("imageUrl") val imageUrl: String?,
    @SerializedName("selected") var selected: Boolean
)
