/*
 * Each call searches the holder's view for the third gallery ImageView by id and casts the result.
 */
package com.beldaza.ui.goods.adapter

import android.view.View
import android.widget.ImageView
import com.beldaza.R

internal class Image3IvFinder(private val holder: GoodsAdapter.SliderItemViewHolder) :
    () -> ImageView {
    override fun invoke(): ImageView {
        return holder.view.findViewById<View>(R.id.image3Iv_GoodsItem) as ImageView
    }
}
