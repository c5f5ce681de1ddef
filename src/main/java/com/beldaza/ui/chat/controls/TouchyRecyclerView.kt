package com.beldaza.ui.chat.controls

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * The chat list. A touch on it is reported first (the chat hides the keyboard then), and the list
 * says when it has been scrolled to its top, where older messages are loaded.
 */
class TouchyRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    var onTouchListener: (() -> Unit)? = null
    var onTopReachedListener: (() -> Unit)? = null

    init {
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy < 0 && !canScrollVertically(-1)) onTopReachedListener?.invoke()
            }
        })
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        if (e.actionMasked == MotionEvent.ACTION_DOWN) onTouchListener?.invoke()
        return super.onInterceptTouchEvent(e)
    }
}
