/*
 * An image view whose height comes from its measured width and a width:height ratio. The ratio is
 * 16:9 unless the first styleable attribute or setAspectRatio supplies another. The ratio string
 * is read in init, parsed by applyRatio into two integers, and applied on every onMeasure.
 * onMeasure keeps the width the parent's spec offers and ignores the height spec.
 */
package com.beldaza.widget.aspect

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.beldaza.R

class FixedAspectRatioImageView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttributes: Int = 0
) : AppCompatImageView(context, attributeSet, defStyleAttributes) {

    companion object {
        /**
         * Ready-made values in the "W:H" format that setAspectRatio expects.
         */
        const val DEFAULT_RATIO = "16:9"
        const val SQUARE_RATIO = "1:1"
        private const val DEFAULT_WIDTH_RATIO = 16
        private const val DEFAULT_HEIGHT_RATIO = 9
        private const val DEFAULT_RATIO_DIVIDER = ":"
    }

    private var widthRatio: Int = DEFAULT_WIDTH_RATIO
    private var heightRatio: Int = DEFAULT_HEIGHT_RATIO
    private var ratio: String? = null

    init {
        loadAttributes(attributeSet)
        setupView()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val width = View.MeasureSpec.getSize(widthMeasureSpec)
        // Integer arithmetic rounds down: width 360 at 16:9 gives 3240 / 16 = 202.
        val height = width * heightRatio / widthRatio

        setMeasuredDimension(width, height)
    }

    @Suppress("UNUSED")
    fun setAspectRatio(aspectRatio: String) {
        applyRatio(aspectRatio)
        // The height follows the ratio in onMeasure, so the view is measured again.
        requestLayout()
    }

    private fun loadAttributes(attributeSet: AttributeSet?) {
        val typedArray =
            context.obtainStyledAttributes(attributeSet, R.styleable.FixedAspectRatioImageView)
        ratio = typedArray.getString(0)
        typedArray.recycle()
    }

    private fun setupView() {
        adjustViewBounds = true
        // FIT_CENTER scales the image to fit inside the ratio-shaped box, centred.
        scaleType = ScaleType.FIT_CENTER
        applyRatio(ratio)
    }

    private fun applyRatio(ratio: String?) {
        // A missing, empty or colon-free string leaves the current ratio. Parts that are not
        // integers make toInt throw NumberFormatException. "4:3" sets widthRatio 4 and heightRatio
        // 3.
        if (!ratio.isNullOrEmpty() && ratio.contains(":")) {
            widthRatio = ratio.substring(0, ratio.indexOf(":")).toInt()
            heightRatio = ratio.substring(ratio.indexOf(":") + 1).toInt()
        }
    }
}
