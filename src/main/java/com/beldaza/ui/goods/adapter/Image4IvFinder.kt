/*
 * A function object returning the fourth gallery ImageView, looked up afresh in the holder's view
 * per call.
 */
package com.beldaza.ui.goods.adapter

import android.view.View
import android.widget.ImageView
import com.beldaza.R

internal class Image4IvFinder(private val holder: GoodsAdapter.SliderItemViewHolder) :
    () -> ImageView {
    override fun invoke(): ImageView {
        return holder.view.findViewById<View>(R.id.image4Iv_GoodsItem) as ImageView
    }
}
