/*
 * A function object returning the first gallery ImageView, looked up by id in the holder's view
 * per call.
 */
package com.beldaza.ui.goods.adapter

import android.view.View
import android.widget.ImageView
import com.beldaza.R

internal class Image1IvFinder(private val holder: GoodsAdapter.SliderItemViewHolder) :
    () -> ImageView {
    override fun invoke(): ImageView {
        return holder.view.findViewById<View>(R.id.image1Iv_GoodsItem) as ImageView
    }
}
