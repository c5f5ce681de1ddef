package com.beldaza.utils.utils_kt

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * A word of a bot text marked [translate=key]: underlined, and a tap hands key to clickListener.
 */
class TranslateSpan(private val key: String, private val clickListener: (String) -> Unit) : ClickableSpan() {

    override fun onClick(widget: View) = clickListener(key)

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = true
    }
}
