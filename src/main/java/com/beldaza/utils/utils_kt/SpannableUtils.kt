/*
 * Scans text left to right, copying plain runs into a SpannableStringBuilder and turning each
 * complete translate tag into its inner text with a TranslateSpan that holds the key and the click
 * listener. A tag missing its closing bracket or its closing tag is copied verbatim along with all
 * remaining text, and scanning stops. The builder is returned, or the input itself when it is
 * empty.
 */
package com.beldaza.utils.utils_kt

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder

// Replaces every "[translate=key]text[/translate]" with "text" carrying a TranslateSpan for "key".
fun handleCustomTagsInText(text: CharSequence, clickListener: (String) -> Unit): CharSequence {

    if (text.isEmpty()) return text

    val textLength = text.length
    val builder = SpannableStringBuilder()
    var currentIndex = 0
    while (currentIndex < textLength) {
        // The tag name is matched as a prefix, so "[translate" followed by any characters counts
        // as a start tag.
        val startTagIndex = text.indexOf(CUSTOM_TAG_BEGIN_CHAR + CUSTOM_TAG_TRANSLATE, currentIndex)
        if (startTagIndex == -1) {
            builder.append(text, currentIndex, textLength)
            break
        }

        builder.append(text, currentIndex, startTagIndex)

        // The first ']' after "[translate" ends the opening tag, and the inner text starts right
        // after it.
        val closeTagStartIndex =
                text.indexOf(
                        CUSTOM_TAG_END_CHAR,
                        startTagIndex + CUSTOM_TAG_BEGIN_CHAR.length + CUSTOM_TAG_TRANSLATE.length
                )

        if (closeTagStartIndex == -1) {
            builder.append(text, startTagIndex, textLength)
            break
        }

        val closeTagEndIndex =
                text.indexOf(
                        CUSTOM_TAG_BEGIN_CHAR + CUSTOM_TAG_CLOSE_CHAR + CUSTOM_TAG_TRANSLATE + CUSTOM_TAG_END_CHAR,
                        closeTagStartIndex
                )
        if (closeTagEndIndex == -1) {
            builder.append(text, startTagIndex, textLength)
            break
        }

        // This is the final ']' of "[/translate]", because the search starts at that tag's own
        // start.
        val endTagIndex = text.indexOf(CUSTOM_TAG_END_CHAR, closeTagEndIndex)

        if (endTagIndex == -1) {
            builder.append(text, startTagIndex, textLength)
            break
        }

        val customTagText =
                SpannableString(
                        text.subSequence(closeTagStartIndex + 1, closeTagEndIndex).toString()
                )
        // The key runs from just after the first '=' past the tag start up to the opening tag's
        // ']'; with no '=' before that bracket the key is empty. For example,
        // "[translate=hello]Hi[/translate]" yields "Hi" with key "hello".
        customTagText.setSpan(
                TranslateSpan(text.subSequence(text.indexOf('=', startTagIndex).let { if (it in 0 until closeTagStartIndex) it + 1 else closeTagStartIndex }, closeTagStartIndex).toString(), clickListener),
                0,
                customTagText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        builder.append(customTagText)
        // Scanning resumes after the closing tag, so text following it is handled in the next
        // pass.
        currentIndex = endTagIndex + CUSTOM_TAG_END_CHAR.length

    }

    return builder
}

private const val CUSTOM_TAG_BEGIN_CHAR = "["
private const val CUSTOM_TAG_CLOSE_CHAR = "/"
private const val CUSTOM_TAG_END_CHAR = "]"

private const val CUSTOM_TAG_TRANSLATE = "translate"
