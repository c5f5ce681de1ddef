/*
 * Callback carrying a recognised image entry and an optional already-decoded bitmap for zooming.
 */
package com.beldaza.ui.goods.listeners

import android.graphics.Bitmap

import com.beldaza.data.source.database.dto.recognise.TextRecogniseResponse

interface ImageZoomListener {
    fun onZoomChangeActionReceived(dataUrl: TextRecogniseResponse.DataUrl, bitmap: Bitmap?)
}
