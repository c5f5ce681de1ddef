/*
 * A like callback plus a read and a write of a hint-shown flag.
 */
package com.beldaza.ui.goods.listeners

interface LikeGoodsDialogClickListener {
    fun onLikeGoodsDialogClicked(fashionUid: String, uid: String, like: Boolean)
    fun checkLikeHintWasShown(): Boolean
    fun setLikesHintWasShown()
}
