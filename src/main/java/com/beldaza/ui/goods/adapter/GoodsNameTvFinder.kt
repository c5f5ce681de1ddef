/*
 * Each invoke finds the goods-name TextView in the holder's view by id and casts it to TextView.
 */
package com.beldaza.ui.goods.adapter

import android.view.View
import android.widget.TextView
import com.beldaza.R

internal class GoodsNameTvFinder(private val holder: GoodsAdapter.SliderItemViewHolder) :
    () -> TextView {
    override fun invoke(): TextView {
        return holder.view.findViewById<View>(R.id.goodsNameTv_GoodsItem) as TextView
    }
}
