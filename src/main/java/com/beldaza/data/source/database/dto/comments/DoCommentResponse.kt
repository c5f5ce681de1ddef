/*
 * Holds one CommentPreviewInfo, a commentsCount Long and the isValid flag held in valid. Each is
 * null when its key is absent.
 */
package com.beldaza.data.source.database.dto.comments

import com.google.gson.annotations.SerializedName

data class DoCommentResponse(
    @SerializedName("isValid") var valid: Boolean? = null,
    @SerializedName("comment") var comment: CommentPreviewInfo? = null,
    @SerializedName("commentsCount") var commentsCount: Long? = null
)
