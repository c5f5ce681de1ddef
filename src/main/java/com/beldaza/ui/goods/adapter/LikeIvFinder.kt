/*
 * A function object returning the like ImageView, looked up afresh by id in the holder's view per
 * call.
 */
package com.beldaza.ui.goods.adapter

import android.view.View
import android.widget.ImageView
import com.beldaza.R

internal class LikeIvFinder(private val holder: GoodsAdapter.SliderItemViewHolder) :
    () -> ImageView {
    override fun invoke(): ImageView {
        return holder.view.findViewById<View>(R.id.likeIv_GoodsItem) as ImageView
    }
}
