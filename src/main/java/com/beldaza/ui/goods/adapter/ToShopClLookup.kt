/*
 * Function object that finds the toShopCl_GoodsItem ConstraintLayout inside the holder's view
 * whenever it is invoked.
 */
package com.beldaza.ui.goods.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import com.beldaza.R

internal class ToShopClLookup(private val holder: GoodsAdapter.SliderItemViewHolder) :
    () -> ConstraintLayout {

    override fun invoke(): ConstraintLayout {

        return holder.view.findViewById(R.id.toShopCl_GoodsItem)
    }
}
