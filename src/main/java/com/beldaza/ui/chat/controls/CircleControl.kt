package com.beldaza.ui.chat.controls

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.beldaza.R

/**
 * One of the three dots shown while the bot answers: a circle that fades in and out. Its delay
 * (in ms, from the view's tag) staggers the three dots.
 */
class CircleControl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = context.getColor(R.color.gray_text3) }
    private var animator: ObjectAnimator? = null

    override fun onDraw(canvas: Canvas) {
        canvas.drawCircle(width / 2f, height / 2f, minOf(width, height) / 2f, paint)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        animator = ObjectAnimator.ofFloat(this, "alpha", 1f, 0.2f).apply {
            duration = 600
            startDelay = (tag as? String)?.toLongOrNull() ?: 0L
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            start()
        }
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }
}
