/*
 * Looks up the reserve ImageView by id in the holder's view on each invoke; the cast throws if it
 * is absent.
 */
package com.beldaza.ui.goods.adapter

import android.view.View
import android.widget.ImageView
import com.beldaza.R

internal class ImageReservIvFinder(private val holder: GoodsAdapter.SliderItemViewHolder) :
    () -> ImageView {
    override fun invoke(): ImageView {
        return holder.view.findViewById<View>(R.id.imageReservIv_GoodsItem) as ImageView
    }
}
