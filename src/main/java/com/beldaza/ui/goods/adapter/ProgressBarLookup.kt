/*
 * Function object that finds the progressBar_GoodsItem ProgressBar inside the holder's view
 * whenever it is invoked.
 */
package com.beldaza.ui.goods.adapter

import android.widget.ProgressBar
import com.beldaza.R

internal class ProgressBarLookup(private val holder: GoodsAdapter.SliderItemViewHolder) :
    () -> ProgressBar {

    override fun invoke(): ProgressBar {

        return holder.view.findViewById(R.id.progressBar_GoodsItem)
    }
}
