/*
 * Holds a list of CommentPreviewInfo, an Int total and the isValid flag. total is a separate key,
 * not the list size.
 */
package com.beldaza.data.source.database.dto.comments

import com.google.gson.annotations.SerializedName

data class FetchCommentsResponse(
    @SerializedName("isValid") var valid: Boolean? = null,
    @SerializedName("comments") var comments: List<CommentPreviewInfo>? = null,
    @SerializedName("total") var total: Int? = null
)
