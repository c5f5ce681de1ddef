/*
 * Function object that finds the mediaContainerGoodsLl_GoodsItem LinearLayout inside the holder's
 * view whenever it is invoked, once per call.
 */
package com.beldaza.ui.goods.adapter

import android.widget.LinearLayout
import com.beldaza.R

internal class MediaContainerGoodsLlLookup(private val holder: GoodsAdapter.SliderItemViewHolder) :
    () -> LinearLayout {

    override fun invoke(): LinearLayout {

        return holder.view.findViewById(R.id.mediaContainerGoodsLl_GoodsItem)
    }
}
