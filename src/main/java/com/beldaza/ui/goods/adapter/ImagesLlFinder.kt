/*
 * Returns the images LinearLayout found by id in the holder's view, repeating the lookup on each
 * call without caching.
 */
package com.beldaza.ui.goods.adapter

import android.view.View
import android.widget.LinearLayout
import com.beldaza.R

internal class ImagesLlFinder(private val holder: GoodsAdapter.SliderItemViewHolder) :
    () -> LinearLayout {
    override fun invoke(): LinearLayout {
        return holder.view.findViewById<View>(R.id.imagesLl_GoodsItem) as LinearLayout
    }
}
