/*
 * Formats price strings with non-breaking group separators and turns nullable HTML strings into
 * Spanned text, picking the Html API by SDK level.
 */
package com.beldaza.utils.extensions

import android.os.Build
import android.text.Html
import android.text.SpannableString
import android.text.Spanned

/**
 * Strings under four characters come back unchanged; "1234567" gets U+00A0 inserted at 4 then 1,
 * giving "1 234 567", and working right to left keeps earlier indices valid.
 */
fun String.splitPrice(): String {
    return takeIf { length >= 4 }
            ?.let { stringPrice: String ->
                val price = StringBuilder(stringPrice)
                (stringPrice.length - 3 downTo 1 step 3).forEach { index: Int ->
                    price.insert(index, '\u00A0')
                }
                price.toString()
            } ?: this
}

/**
 * Null yields an empty Spanned.
 */
fun String?.fromHtml(): Spanned =
    if (this == null) SpannableString("") as Spanned else
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(this)
        }
