/*
 * Fades a view from transparent to opaque in 500 ms, also callable from Java.
 */
package com.beldaza.utils.extensions

import android.view.View

/**
 * Fades the view in.
 */
fun View.animateAlpha() {
    alpha = 0f
    animate().alpha(1f).setDuration(500).start()
}

@JvmName("animateViewAlpha")
fun animateAlpha(view: View) = view.animateAlpha()
