/*
 * Function object that finds the playVideoFb_GoodsItem FloatingActionButton inside the holder's
 * view each time it is invoked, with no caching.
 */
package com.beldaza.ui.goods.adapter

import com.beldaza.R
import com.google.android.material.floatingactionbutton.FloatingActionButton

internal class PlayVideoFbLookup(private val holder: GoodsAdapter.SliderItemViewHolder) :
    () -> FloatingActionButton {

    override fun invoke(): FloatingActionButton {

        return holder.view.findViewById(R.id.playVideoFb_GoodsItem)
    }
}
