/*
 * A function object returning the main ImageView, looked up by id in the holder's view on every
 * call.
 */
package com.beldaza.ui.goods.adapter

import android.view.View
import android.widget.ImageView
import com.beldaza.R

internal class ImageIvFinder(private val holder: GoodsAdapter.SliderItemViewHolder) : () -> ImageView {
    override fun invoke(): ImageView {
        return holder.view.findViewById<View>(R.id.imageIv_GoodsItem) as ImageView
    }
}
