/*
 * A replacement callback plus a read and a write of a hint-shown flag.
 */
package com.beldaza.ui.goods.listeners

interface ReplacementGoodsDialogClickListener {
    fun onReplacementGoodsDialogClicked(fashionUid: String, uid: String, replacement: Boolean)
    fun checkReplacementHintWasShown(): Boolean
    fun setReplacementHintWasShown()
}
