/*
 * Callback with a fashion uid, a uid and an addToCart flag.
 */
package com.beldaza.ui.goods.listeners

interface CartAddGoodsDialogClickListener {
    fun onCartAddGoodsDialogClicked(fashionUid: String, uid: String, addToCart: Boolean)
}
