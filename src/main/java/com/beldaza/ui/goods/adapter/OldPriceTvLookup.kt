/*
 * Function object that finds the oldPriceTv_GoodsItem TextView inside the holder's view whenever
 * invoked.
 */
package com.beldaza.ui.goods.adapter

import android.widget.TextView
import com.beldaza.R

internal class OldPriceTvLookup(private val holder: GoodsAdapter.SliderItemViewHolder) :
    () -> TextView {

    override fun invoke(): TextView {

        return holder.view.findViewById(R.id.oldPriceTv_GoodsItem)
    }
}
