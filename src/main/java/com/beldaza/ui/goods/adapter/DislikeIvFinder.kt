/*
 * A function object returning the dislike ImageView, looked up afresh in the holder's view on each
 * call.
 */
package com.beldaza.ui.goods.adapter

import android.view.View
import android.widget.ImageView
import com.beldaza.R

internal class DislikeIvFinder(private val holder: GoodsAdapter.SliderItemViewHolder) :
    () -> ImageView {
    override fun invoke(): ImageView {
        return holder.view.findViewById<View>(R.id.dislikeIv_GoodsItem) as ImageView
    }
}
