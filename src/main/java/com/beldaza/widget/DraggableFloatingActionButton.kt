package com.beldaza.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.beldaza.utils.extensions.DragDirection
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlin.math.abs

/**
 * The chat's "joystick": a button that can be pulled left, right or down. Released farther than
 * dragThreshold from where it was pressed, it springs back and reports the direction; a short tap
 * is a plain click.
 */
class DraggableFloatingActionButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.floatingActionButtonStyle
) : FloatingActionButton(context, attrs, defStyleAttr) {

    var onJoystickDragListener: ((DragDirection) -> Unit)? = null
    private val dragThreshold = 48 * resources.displayMetrics.density
    private var downX = 0f
    private var downY = 0f

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX
                downY = event.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                translationX = event.rawX - downX
                translationY = maxOf(0f, event.rawY - downY)
                return true
            }
            MotionEvent.ACTION_UP -> {
                val direction = directionOf(event.rawX - downX, event.rawY - downY)
                animate().translationX(0f).translationY(0f).start()
                if (direction != null) {
                    onJoystickDragListener?.invoke(direction)
                    return true
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                animate().translationX(0f).translationY(0f).start()
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * The direction of a pull by dx, dy, or null when it was too short to count.
     */
    fun directionOf(dx: Float, dy: Float): DragDirection? = when {
        abs(dx) < dragThreshold && dy < dragThreshold -> null
        abs(dx) >= dy -> if (dx > 0) DragDirection.RIGHT else DragDirection.LEFT
        else -> DragDirection.VERTICAL_BOTTOM
    }
}
