/*
 * Function object that finds the resaleIv_GoodsItem ImageView inside the holder's view whenever
 * invoked.
 */
package com.beldaza.ui.goods.adapter

import android.widget.ImageView
import com.beldaza.R

internal class ResaleIvLookup(private val holder: GoodsAdapter.SliderItemViewHolder) :
    () -> ImageView {

    override fun invoke(): ImageView {

        return holder.view.findViewById(R.id.resaleIv_GoodsItem)
    }

}
