/*
 * Caps the height this scroll view may take at maxHeightPx by rewriting the parent's height spec
 * in onMeasure; setting a new cap triggers a fresh layout.
 */
package com.beldaza.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.widget.NestedScrollView

/**
 * A NestedScrollView that grows with its content up to a maximum height in pixels, then scrolls.
 */
class MaxHeightNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    /**
     * Zero, the starting value, means no cap.
     */
    private var maxHeightPx = 0

    fun setMaxHeightDensity(maxHeight: Int) {
        maxHeightPx = maxHeight
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With a cap of 300, a parent spec that is UNSPECIFIED or EXACTLY 500 becomes AT_MOST 300,
        // while EXACTLY 200 is passed on unchanged.
        val heightSpec = if (maxHeightPx > 0 &&
            (View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.UNSPECIFIED ||
                View.MeasureSpec.getSize(heightMeasureSpec) > maxHeightPx))
            View.MeasureSpec.makeMeasureSpec(maxHeightPx, View.MeasureSpec.AT_MOST) else heightMeasureSpec
        super.onMeasure(widthMeasureSpec, heightSpec)
    }
}
