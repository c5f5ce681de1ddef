/*
 * Returns the cashback ConstraintLayout from the holder's view, repeating the id lookup on every
 * call; the cast throws if the id is absent.
 */
package com.beldaza.ui.goods.adapter

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.beldaza.R

internal class CashbackClFinder(
    private val holder: GoodsAdapter.SliderItemViewHolder
) : () -> ConstraintLayout {
    override fun invoke(): ConstraintLayout {
        return holder.view.findViewById<View>(R.id.cashbackCl_GoodsItem) as ConstraintLayout
    }
}
