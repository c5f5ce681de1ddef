/*
 * Function object that finds the priceLl_GoodsItem LinearLayout inside the holder's view whenever
 * it is invoked.
 */
package com.beldaza.ui.goods.adapter

import android.widget.LinearLayout
import com.beldaza.R

internal class PriceLlLookup(private val holder: GoodsAdapter.SliderItemViewHolder) :
    () -> LinearLayout {

    override fun invoke(): LinearLayout {

        return holder.view.findViewById(R.id.priceLl_GoodsItem)
    }
}
