/*
 * Each invoke searches the holder's view for the description ImageView by id and casts the result
 * to ImageView.
 */
package com.beldaza.ui.goods.adapter

import android.view.View
import android.widget.ImageView
import com.beldaza.R

internal class DescriptionIvFinder(private val holder: GoodsAdapter.SliderItemViewHolder) :
    () -> ImageView {
    override fun invoke(): ImageView {
        return holder.view.findViewById<View>(R.id.descriptionIv_GoodsItem) as ImageView
    }
}
