/*
 * Picasso callback for one thumbnail ImageView: once the thumbnail loads, it can show its data URL
 * in the holder's main content area, right away for the first thumbnail and for any thumbnail when
 * tapped, and a tapped thumbnail is marked with a border.
 */
package com.beldaza.ui.goods.adapter

import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.beldaza.R
import com.beldaza.data.source.database.dto.recognise.TextRecogniseResponse
import com.squareup.picasso.Callback

internal class SmallImageLoadCallback(
    val isFirst: Boolean,
    private val holder: GoodsAdapter.SliderItemViewHolder,
    private val dataUrl: TextRecogniseResponse.DataUrl,
    private val iv: ImageView,
    private val adapter: GoodsAdapter
) : Callback {


    override fun onSuccess() {

        // Only the first thumbnail fills the main area without a tap.
        if (isFirst) {

            holder.loadImageContent(dataUrl)
        }

        iv.setOnClickListener {

            // Borders are cleared first so only the tapped thumbnail ends up outlined.
            holder.clearBorders()
            iv.background =
                ContextCompat.getDrawable(adapter.context, R.drawable.bg_small_image_border)
            holder.loadImageContent(dataUrl)

        }
    }

    /**
     * A failed thumbnail gets no click handler.
     */
    override fun onError(e: java.lang.Exception?) {

    }
}
