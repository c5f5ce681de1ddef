/*
 * Two callbacks: one with fashion and goods uids, one with a descriptionVoice string.
 */
package com.beldaza.ui.goods.listeners

interface GoodsItemChangedListener {
    fun onGoodsViewed(fashionUid: String, goodsUid: String)
    fun tryToPlayAudio(descriptionVoice: String)
}
