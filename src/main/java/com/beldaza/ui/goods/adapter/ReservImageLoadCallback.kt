/*
 * Picasso callback for loading a holder's reserve image: it hides the holder's progress bar on
 * both outcomes, and only on success makes the enlarge icon pass the loaded bitmap and its data
 * URL to the adapter's zoom listener.
 */
package com.beldaza.ui.goods.adapter

import android.graphics.drawable.BitmapDrawable
import android.view.View
import com.beldaza.data.source.database.dto.recognise.TextRecogniseResponse
import com.squareup.picasso.Callback

internal class ReservImageLoadCallback(
    private val holder: GoodsAdapter.SliderItemViewHolder,
    private val adapter: GoodsAdapter,
    private val dataUrl: TextRecogniseResponse.DataUrl
) : Callback {


    override fun onSuccess() {

        holder.progressBar.visibility = View.GONE
        // The cast expects Picasso to have put a BitmapDrawable into imageReservIv.
        val drawable = holder.imageReservIv.drawable as BitmapDrawable
        val bitmap = drawable.bitmap

        holder.showBigImageIv.setOnClickListener {
            // With no imageZoomListener set, the tap does nothing.
            adapter.imageZoomListener?.onZoomChangeActionReceived(dataUrl, bitmap)
        }

    }

    override fun onError(e: java.lang.Exception?) {

        // The enlarge icon gets no click handler on failure.
        holder.progressBar.visibility = View.GONE
    }
}
