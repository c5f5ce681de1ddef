/*
 * Callback for a goods adapter click, passing likeIv and likesQtyTv views.
 */
package com.beldaza.ui.goods.listeners

import android.widget.ImageView
import android.widget.TextView

interface LikeGoodsAdapterClickListener {
    fun onLikeGoodsAdapterClick(likeIv: ImageView, likesQtyTv: TextView)
}
