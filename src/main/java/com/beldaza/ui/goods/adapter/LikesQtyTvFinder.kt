/*
 * Returns the likes quantity TextView found by id in the holder's view; a missing view makes the
 * cast throw.
 */
package com.beldaza.ui.goods.adapter

import android.view.View
import android.widget.TextView
import com.beldaza.R

internal class LikesQtyTvFinder(private val holder: GoodsAdapter.SliderItemViewHolder) :
    () -> TextView {
    override fun invoke(): TextView {
        return holder.view.findViewById<View>(R.id.likesQtyTv_GoodsItem) as TextView
    }
}
