/*
 * Callback for a goods adapter click, passing a description string.
 */
package com.beldaza.ui.goods.listeners

interface DescriptionGoodsAdapterClickListener {
    fun onDescriptionGoodsAdapterClick(description: String)
}
