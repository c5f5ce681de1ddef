/*
 * Each invoke searches the holder's view for the reserve likes ConstraintLayout by id and casts
 * the result, so a wrongly typed view throws.
 */
package com.beldaza.ui.goods.adapter

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.beldaza.R

internal class LikesReservClFinder(private val holder: GoodsAdapter.SliderItemViewHolder) :
    () -> ConstraintLayout {
    override fun invoke(): ConstraintLayout {
        return holder.view.findViewById<View>(R.id.likesReservCl_GoodsItem) as ConstraintLayout
    }
}
