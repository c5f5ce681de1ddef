/*
 * A function object returning the reserve likes ImageView, looked up by id in the holder's view on
 * each call.
 */
package com.beldaza.ui.goods.adapter

import android.view.View
import android.widget.ImageView
import com.beldaza.R

internal class LikesReservIvFinder(private val holder: GoodsAdapter.SliderItemViewHolder) :
    () -> ImageView {
    override fun invoke(): ImageView {
        return holder.view.findViewById<View>(R.id.likesReservIv_GoodsItem) as ImageView
    }
}
