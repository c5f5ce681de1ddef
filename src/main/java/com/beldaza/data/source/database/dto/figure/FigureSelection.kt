package com.beldaza.data.source.database.dto.figure

import com.google.gson.annotations.SerializedName

/**
 * The bot's question about the user's figure: figures to page through (options) and, when
 * hideOptions is set, a plain list to tick instead (options2).
 */
data class FigureSelection(
    @SerializedName("multiselect") val multiselect: Boolean,
    @SerializedName("hideOptions") val hideOptions: Boolean,
    @SerializedName("canSkip") val canSkip: Boolean,
    @SerializedName("options") val options: List<FigureSelectionOptions>,
    @SerializedName("options2") val options2: List<FigureSelectionOptions>
)
