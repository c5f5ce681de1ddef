/*
 * Callback passing replacementIv and replacementQtyTv views from an adapter click.
 */
package com.beldaza.ui.goods.listeners

import android.widget.ImageView
import android.widget.TextView

interface ReplacementGoodsAdapterClickListener {
    fun onReplacementGoodsAdapterClick(replacementIv: ImageView, replacementQtyTv: TextView)
}
