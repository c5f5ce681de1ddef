/*
 * Shows a text in a short or a full form and switches between them on each click. setText stores
 * the incoming text and builds both forms at once, and setTrimLength rebuilds them. The private
 * setText passes whichever form the trim flag picks through fromHtml into the base view, along
 * with the stored buffer type.
 */
package com.beldaza.widget

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.beldaza.R
import com.beldaza.utils.extensions.fromHtml

class ExpandableTextView(
    context: Context,
    attributes: AttributeSet
) : AppCompatTextView(context, attributes), View.OnClickListener {

    companion object {
        private const val DEFAULT_LINES_COUNT = 3
    }

    private var trim: Boolean = true
    private val collapsedEllipsis: Spanned
    private val expandedEllipsis: Spanned
    private var collapsedText: CharSequence? = null
    private var expandedText: CharSequence? = null
    private var originalText: CharSequence? = null
    private var bufferType: BufferType? = null
    /**
     * Number of characters kept in the collapsed form, read from the first styleable attribute.
     * The collapsed form actually keeps one character more than this.
     */
    private var trimLength: Int = DEFAULT_LINES_COUNT

    init {
        val typedArray = context.obtainStyledAttributes(attributes, R.styleable.ExpandableTextView, 0, 0)
        trimLength = typedArray.getInt(0, DEFAULT_LINES_COUNT)
        typedArray.recycle()

        collapsedEllipsis = context.getString(R.string.collapse_ellipsis).fromHtml()
        expandedEllipsis = context.getString(R.string.expand_ellipsis).fromHtml()
        setOnClickListener(this)
    }

    /**
     * Picked by trim, which starts true, so new text first appears collapsed.
     */
    private val displayableText: CharSequence?
        get() = if (trim) collapsedText else expandedText

    /**
     * Both forms are rebuilt here so they always match the latest text. The buffer type is kept
     * for the later redraws from onClick and setTrimLength.
     */
    override fun setText(text: CharSequence, type: BufferType) {
        originalText = text
        collapsedText = trimmedText
        expandedText = fullText
        bufferType = type
        setText()
    }

    override fun onClick(view: View) {
        trim = !trim
        setText()
    }

    fun setTrimLength(trimLength: Int) {
        this.trimLength = trimLength
        collapsedText = trimmedText
        expandedText = fullText
        setText()
    }

    private fun setText() {
        // The chosen form is turned into a plain String and parsed with fromHtml before the base
        // view gets it.
        super.setText(displayableText.toString().fromHtml(), bufferType)
    }

    private val trimmedText: CharSequence?
        get() {
            if (originalText == null) {
                return originalText
            }

            if (originalText!!.length <= trimLength) {
                return originalText
            }

            // Reached only when the text is longer than trimLength, so at least trimLength + 1
            // characters exist. With trimLength 3, "Hello world" becomes "Hell" followed by the
            // expand ellipsis.
            val spannableStringBuilder = SpannableStringBuilder(originalText, 0, trimLength + 1)
            return spannableStringBuilder.append(expandedEllipsis)
        }

    private val fullText: CharSequence?
        get() {
            if (originalText == null) {
                return originalText
            }

            // Text short enough to show whole gets no ellipsis in either form, so clicking it
            // changes nothing visible.
            if (originalText!!.length <= trimLength) {
                return originalText
            }

            val spannableStringBuilder = SpannableStringBuilder(originalText)
            spannableStringBuilder.append(collapsedEllipsis)
            return spannableStringBuilder
        }

    fun expandText() {

    }
}
