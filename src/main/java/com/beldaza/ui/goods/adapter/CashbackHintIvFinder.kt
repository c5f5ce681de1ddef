/*
 * A function object that looks up the cashback hint ImageView by id in the holder's view on every
 * call.
 */
package com.beldaza.ui.goods.adapter

import android.view.View
import android.widget.ImageView
import com.beldaza.R

internal class CashbackHintIvFinder(private val holder: GoodsAdapter.SliderItemViewHolder) :
    () -> ImageView {
    override fun invoke(): ImageView {
        return holder.view.findViewById<View>(R.id.cashbackHintIv_GoodsItem) as ImageView
    }
}
