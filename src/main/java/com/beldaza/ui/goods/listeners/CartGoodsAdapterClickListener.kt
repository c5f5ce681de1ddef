/*
 * Callback for a goods adapter click, passing the toCartTv text view.
 */
package com.beldaza.ui.goods.listeners

import android.widget.TextView

interface CartGoodsAdapterClickListener {
    fun onCartGoodsAdapterClick(toCartTv: TextView)
}
