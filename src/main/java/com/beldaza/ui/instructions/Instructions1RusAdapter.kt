/*
 * Shows a sequence of instruction pages in a RecyclerView, where each entry of items is a page
 * code that decides what its row displays. The owner sets items, which refreshes the list, and
 * must assign both click listeners before any button in a row is tapped. onBindViewHolder passes
 * the position to ViewHolder.bind, which wires the buttons and sets each view's visibility from
 * the code. Code 0 shows a message, an image and the right arrow. Code 1 shows another image with
 * three language buttons, and any other code hides them all.
 */
package com.beldaza.ui.instructions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.beldaza.App
import com.beldaza.R
import com.beldaza.utils.extensions.animateAlpha

/**
 * Current instruction adapter
 */
class Instructions1RusAdapter : RecyclerView.Adapter<Instructions1RusAdapter.ViewHolder>() {
    /**
     * Entries are page codes read by bind, and duplicates give repeated pages. Assigning a new
     * list refreshes every row, but changing the current list in place does not notify the
     * adapter.
     */
    var items = arrayListOf<Int>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * Both listeners are read only inside click handlers. If one is still unset at the first tap,
     * Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var startBtnOnClick: View.OnClickListener
    lateinit var endBtnOnClick: View.OnClickListener

    /**
     * Declared inner so its handlers can reach the adapter's listeners. Each view is looked up on
     * first use and then cached for the life of the holder.
     */
    inner class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        //region UI
        private val messageTv: TextView by lazy { view.findViewById(R.id.messageTv_Instructions1RusItem) }
        private val imageIv: ImageView by lazy { view.findViewById(R.id.imageIv_Instructions1RusItem) }
        private val startBtn: TextView by lazy { view.findViewById(R.id.startBtn_Instructions1RusItem) }
        private val enBtn: TextView by lazy { view.findViewById(R.id.enBtn_Instructions1RusItem) }
        private val ruBtn: TextView by lazy { view.findViewById(R.id.ruBtn_Instructions1RusItem) }
        private val hyBtn: TextView by lazy { view.findViewById(R.id.hyBtn_Instructions1RusItem) }
        private val ivArrowLeft: ImageView by lazy { view.findViewById(R.id.ivArrowLeft) }
        private val ivArrowRight: ImageView by lazy { view.findViewById(R.id.ivArrowRight) }
        private val ivArrowBottomR: ImageView by lazy { view.findViewById(R.id.ivArrowBottomR) }
        private val ivArrowBottomL: ImageView by lazy { view.findViewById(R.id.ivArrowBottomL) }
        private val ivArrowTopLeft: ImageView by lazy { view.findViewById(R.id.ivArrowTopLeft) }
        private val ivArrowTopRight: ImageView by lazy { view.findViewById(R.id.ivArrowTopRight) }
        //endregion

        /**
         * Set data to UI
         */
        fun bind(position: Int) {
            // Listeners are set again on every bind because holders are reused across positions.
            // Each language button stores its code under the key app_language through
            // App.getUtils() before calling the shared endBtnOnClick.
            startBtn.setOnClickListener { startBtnOnClick.onClick(it) }
            enBtn.setOnClickListener {
                App.getUtils().setStringValue("app_language", "en")
                endBtnOnClick.onClick(it)
            }
            ruBtn.setOnClickListener {
                App.getUtils().setStringValue("app_language", "ru")
                endBtnOnClick.onClick(it)
            }
            hyBtn.setOnClickListener {
                App.getUtils().setStringValue("app_language", "hy")
                endBtnOnClick.onClick(it)
            }
            // These values are declared without values, so every when branch must assign each
            // flag; a branch that missed one would not compile.
            val isMessageTvVisible: Boolean
            val isImageIvVisible: Boolean
            val ivArrowRightVisible:Boolean
            val ivArrowLeftVisible:Boolean
            val ivArrowBottomRVisible:Boolean
            val ivArrowBottomLVisible:Boolean
            val ivArrowTopLeftVisible:Boolean
            val ivArrowTopRightVisible:Boolean
            val messageTvText: String
            // These buttons are hidden first because a recycled holder may still show them from a
            // code 1 page. Only that branch makes them visible again.
            enBtn.visibility = View.GONE
            ruBtn.visibility = View.GONE
            hyBtn.visibility = View.GONE

            // Example: items = [0, 1] gives a message page with the right arrow at position 0 and
            // the language picker at position 1.
            when (items[position]) {
                0 -> {
                    messageTvText = view.context.resources.getString(R.string.instructions1_joystick_right)
                    isMessageTvVisible = true
                    isImageIvVisible = true
                    ivArrowRightVisible = true
                    ivArrowLeftVisible = false
                    ivArrowBottomRVisible = false
                    ivArrowBottomLVisible = false
                    ivArrowTopLeftVisible = false
                    ivArrowTopRightVisible = false
                    animateAlpha(messageTv)
                    animateAlpha(imageIv)
                    imageIv.setImageResource(R.drawable.img_instructions1_1_rus)
                }
                1 -> {
                    messageTvText = ""
                    isMessageTvVisible = false
                    isImageIvVisible = true
                    ivArrowRightVisible = false
                    ivArrowLeftVisible = false
                    ivArrowBottomRVisible = false
                    ivArrowBottomLVisible = false
                    ivArrowTopLeftVisible = false
                    ivArrowTopRightVisible = false
                    imageIv.setImageResource(R.drawable.img_instructions_black)
                    enBtn.visibility = View.VISIBLE
                    ruBtn.visibility = View.VISIBLE
                    hyBtn.visibility = View.VISIBLE
                }
                else -> {
                    // An unknown code hides the message, the image and every arrow. The image
                    // resource is left unchanged but is not shown.
                    messageTvText = ""
                    isMessageTvVisible = false
                    isImageIvVisible = false
                    ivArrowRightVisible = false
                    ivArrowLeftVisible = false
                    ivArrowBottomRVisible = false
                    ivArrowBottomLVisible = false
                    ivArrowTopLeftVisible = false
                    ivArrowTopRightVisible = false
                }
            }
            messageTv.text = messageTvText
            messageTv.visibility = if (isMessageTvVisible) View.VISIBLE else View.GONE
            imageIv.visibility = if (isImageIvVisible) View.VISIBLE else View.GONE
            startBtn.visibility = View.GONE
            ivArrowLeft.visibility = if (ivArrowLeftVisible) View.VISIBLE else View.GONE
            // Each tag joins the bound position with a fixed suffix, so position 3 gives "3 ivL".
            // Tags are rewritten on every bind to match the holder's current position.
            ivArrowLeft.tag = "$position ivL"

            ivArrowRight.visibility = if (ivArrowRightVisible) View.VISIBLE else View.GONE
            ivArrowRight.tag = "$position ivR"

            ivArrowBottomR.visibility = if (ivArrowBottomRVisible) View.VISIBLE else View.GONE
            ivArrowBottomR.tag = "$position ivBr"

            ivArrowBottomL.visibility = if (ivArrowBottomLVisible) View.VISIBLE else View.GONE
            ivArrowBottomL.tag = "$position ivBl"

            ivArrowTopLeft.visibility = if (ivArrowTopLeftVisible) View.VISIBLE else View.GONE
            ivArrowTopLeft.tag = "$position ivTl"

            ivArrowTopRight.visibility = if (ivArrowTopRightVisible) View.VISIBLE else View.GONE
            ivArrowTopRight.tag = "$position ivTr"
        }
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself. The parent
        // is still passed so the layout params are built from it.
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_instructions1_rus, parent, false)
        return ViewHolder(view)
    }

    /**
     * RecyclerView passes a position below getItemCount, so items[position] in bind stays in range
     * unless the list changes without notification.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

}
