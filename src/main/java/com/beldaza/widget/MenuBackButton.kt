/*
 * Draws a row of left-pointing chevrons in the accent colour, one per arrowsCount. onMeasure
 * derives the width from the resolved height, giving each chevron a slot a quarter of the height
 * wide. onDraw places the chevrons on that same quarter-height grid.
 */
package com.beldaza.widget

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.beldaza.R

class MenuBackButton(context: Context, attrs: AttributeSet) : View(context, attrs) {

    private val paintColor : Int = ContextCompat.getColor(context, R.color.colorAccent)
    private var drawPaint = Paint()
    /**
     * Worked out from the height the first time onDraw reads it, and kept after that.
     */
    private val offset : Float by lazy {  (this.height / 4).toFloat() }

    var arrowsCount: Int = 0
        set(value) {
            field = value
            // The measured width depends on the count, so a new value needs a fresh measure pass.
            requestLayout()
        }

    init {
        isFocusable = true
        setupPaint()
    }

    private fun setupPaint() {
        drawPaint.color = paintColor
        drawPaint.isAntiAlias = true
        // A stroke one density-independent pixel wide, using the system display metrics.
        drawPaint.strokeWidth = (1 * Resources.getSystem().displayMetrics.density)
        drawPaint.style = Paint.Style.STROKE
        drawPaint.strokeJoin = Paint.Join.ROUND
        drawPaint.strokeCap = Paint.Cap.ROUND
    }

    override fun onDraw(canvas: Canvas?) {

        for (i in 0 until arrowsCount) {
            // Each chevron's tip sits at (offset*(i+1), 2*offset), with arms ending at a quarter
            // and at three quarters of the height. With height 40, offset is 10 and the first tip
            // is at (10, 20), with arms ending at (20, 10) and (20, 30).
            canvas?.drawLine(offset * (i + 1), offset * 2, offset * (i + 2), offset, drawPaint)
            canvas?.drawLine(offset * (i + 1), offset * 2, offset * (i + 2), offset * 3, drawPaint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val desiredHeight = paddingTop + paddingBottom + suggestedMinimumHeight
        var desiredWidth = paddingStart + paddingEnd

        val heightSize = resolveSizeAndState(desiredHeight, heightMeasureSpec, 1)
        val itemWidth = heightSize / 4

        // One slot per arrow plus two extra. Height 40 with two arrows gives 10 * 4 = 40, plus
        // padding.
        desiredWidth += itemWidth * (arrowsCount + 2)

        val widthSize = resolveSizeAndState(desiredWidth, widthMeasureSpec, 1)

        setMeasuredDimension(widthSize, heightSize)
    }
}
