/*
 * A video view that keeps a fixed width:height ratio, like the image view in this package. The
 * ratio is 16:9 unless the first styleable attribute gives a "W:H" string. It is parsed once in
 * init and cannot change afterwards, and onMeasure takes the width from the spec and derives the
 * height from it.
 */
package com.beldaza.widget.aspect

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.VideoView
import com.beldaza.R

class FixedAspectRatioVideoView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : VideoView(context, attributeSet, defStyleAttr) {

    companion object {
        private const val DEFAULT_WIDTH_RATIO = 16
        private const val DEFAULT_HEIGHT_RATIO = 9
        private const val DEFAULT_RATIO_SEPARATOR = ":"
    }

    private var widthRatio: Int = DEFAULT_WIDTH_RATIO
    private var heightRatio: Int = DEFAULT_HEIGHT_RATIO

    init {
        val typedArray = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.FixedAspectRatioVideoView
        )
        val ratio = typedArray.getString(0)
        typedArray.recycle()

        // A string without a colon keeps 16:9. Parts that are not integers make toInt throw during
        // inflation.
        if (!ratio.isNullOrEmpty() && ratio.contains(":")) {
            widthRatio = ratio.substring(0, ratio.indexOf(DEFAULT_RATIO_SEPARATOR)).toInt()
            heightRatio = ratio.substring(ratio.indexOf(DEFAULT_RATIO_SEPARATOR) + 1).toInt()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val width = View.MeasureSpec.getSize(widthMeasureSpec)
        // Rounds down: width 1080 at 16:9 gives 9720 / 16 = 607.
        val height = width * heightRatio / widthRatio

        setMeasuredDimension(width, height)
    }
}
