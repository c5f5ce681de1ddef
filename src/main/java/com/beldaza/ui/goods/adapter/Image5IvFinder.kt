/*
 * Returns the fifth gallery ImageView found by id in the holder's view; a missing view makes the
 * cast throw.
 */
package com.beldaza.ui.goods.adapter

import android.view.View
import android.widget.ImageView
import com.beldaza.R

internal class Image5IvFinder(private val holder: GoodsAdapter.SliderItemViewHolder) :
    () -> ImageView {
    override fun invoke(): ImageView {
        return holder.view.findViewById<View>(R.id.image5Iv_GoodsItem) as ImageView
    }
}
