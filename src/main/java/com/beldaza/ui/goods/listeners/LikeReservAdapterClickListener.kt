/*
 * Callback passing likeIv and likesQtyTv views from an adapter click.
 */
package com.beldaza.ui.goods.listeners

import android.widget.ImageView
import android.widget.TextView

interface LikeReservAdapterClickListener {
    fun onLikeReservAdapterClick(likeIv: ImageView, likesQtyTv: TextView)
}
