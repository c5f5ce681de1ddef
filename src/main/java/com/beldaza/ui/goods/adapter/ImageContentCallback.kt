/*
 * A Picasso load callback for one slider item: success or failure both hide the item's progress
 * bar, and only success wires the zoom button.
 */
package com.beldaza.ui.goods.adapter

import android.graphics.drawable.BitmapDrawable
import android.view.View
import com.beldaza.data.source.database.dto.recognise.TextRecogniseResponse
import com.squareup.picasso.Callback

class ImageContentCallback(
    private val holder: GoodsAdapter.SliderItemViewHolder,
    private val adapter: GoodsAdapter,
    private val dataUrl: TextRecogniseResponse.DataUrl,
) : Callback {
    override fun onSuccess() {
        holder.progressBar.visibility = View.GONE
        // The cast assumes the loaded drawable is a BitmapDrawable; the bitmap is captured now and
        // handed, with dataUrl, to the adapter's listener when it is set.
        val bitmap = (holder.imageIv.drawable as BitmapDrawable).bitmap
        holder.showBigImageIv.setOnClickListener {
            adapter.imageZoomListener?.onZoomChangeActionReceived(
                dataUrl,
                bitmap,
            )
        }
    }

    override fun onError(e: Exception?) {
        holder.progressBar.visibility = View.GONE
    }
}
