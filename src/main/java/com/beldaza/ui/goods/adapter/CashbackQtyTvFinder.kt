/*
 * Looks up the cashback quantity TextView in the holder's view on each invoke, with no caching.
 */
package com.beldaza.ui.goods.adapter

import android.view.View
import android.widget.TextView
import com.beldaza.R

internal class CashbackQtyTvFinder(private val holder: GoodsAdapter.SliderItemViewHolder) :
    () -> TextView {
    override fun invoke(): TextView {
        return holder.view.findViewById<View>(R.id.cashbackQtyTv_GoodsItem) as TextView
    }
}
