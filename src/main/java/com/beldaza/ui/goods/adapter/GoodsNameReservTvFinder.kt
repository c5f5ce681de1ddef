/*
 * Looks up the reserve goods-name TextView by id in the holder's view each time it is invoked,
 * without caching.
 */
package com.beldaza.ui.goods.adapter

import android.view.View
import android.widget.TextView
import com.beldaza.R

internal class GoodsNameReservTvFinder(private val holder: GoodsAdapter.SliderItemViewHolder) :
    () -> TextView {
    override fun invoke(): TextView {
        return holder.view.findViewById<View>(R.id.goodsNameReservTv_GoodsItem) as TextView
    }
}
