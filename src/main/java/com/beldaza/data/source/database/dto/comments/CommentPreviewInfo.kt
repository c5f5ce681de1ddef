/*
 * One comment: uid is required, while text, creator and created may be null. creator is the Kotlin
 * ShortProfileInfo, not TextRecogniseResponse's nested class of that name.
 */
package com.beldaza.data.source.database.dto.comments

import com.beldaza.data.source.database.dto.profile.ShortProfileInfo
import com.google.gson.annotations.SerializedName

data class CommentPreviewInfo(
    @SerializedName("uid") val uid: String,
    @SerializedName("text") val text: String?,
    @SerializedName("creator") val creator: ShortProfileInfo?,
    @SerializedName("created") val created: String?
)
