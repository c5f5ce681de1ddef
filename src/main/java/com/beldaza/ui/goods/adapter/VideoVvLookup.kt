/*
 * Function object that finds the videoVv_GoodsItem VideoView inside the holder's view whenever
 * invoked.
 */
package com.beldaza.ui.goods.adapter

import android.widget.VideoView
import com.beldaza.R

internal class VideoVvLookup(private val holder: GoodsAdapter.SliderItemViewHolder) :
    () -> VideoView {

    override fun invoke(): VideoView {

        return holder.view.findViewById(R.id.videoVv_GoodsItem)
    }
}
