/*
 * Adapter that pages through instruction screens, each chosen by the integer stored in items
 * rather than by its position: value 0 shows a message, an image and a right arrow; value 1 shows
 * a black image with three language buttons; any other value hides both message and image. The
 * language buttons save the chosen code under "app_language" through App.getUtils() and then call
 * endBtnOnClick. Both listeners must be assigned before a button is tapped, because each click
 * reads them at that moment.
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

class Instructions5RusAdapter : RecyclerView.Adapter<Instructions5RusAdapter.ViewHolder>() {
    /**
     * Only assigning a new list refreshes the view; changing this list in place does not call
     * notifyDataSetChanged.
     */
    var items = arrayListOf<Int>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Lateinit; a click before these are set throws UninitializedPropertyAccessException.
     */
    lateinit var startBtnOnClick: View.OnClickListener
    lateinit var endBtnOnClick: View.OnClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView adds the item view itself.
        val view = inflater.inflate(R.layout.item_instructions1_rus, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Each lazy lookup runs findViewById once per holder, on first use.
         */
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

        /**
         * Holders are recycled, so bind sets every button's listener and every view's visibility
         * on each call, leaving no state from an earlier position.
         */
        fun bind(position: Int) {
            // startBtn gets a listener but is hidden again below for every item value.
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

            // Defaults for the else branch are adjusted by it; value 0 changes only the arrow and
            // message text, and value 1 hides only the message.
            var messageString = ""
            var isMessageVisible = true
            var isImageVisible = true
            var isArrowVisible = false

            // Hidden first so a holder reused from a value-1 page does not keep the language
            // buttons.
            enBtn.visibility = View.GONE
            ruBtn.visibility = View.GONE
            hyBtn.visibility = View.GONE

            // With items = [0, 1], position 0 shows the message page and position 1 shows the
            // language picker.
            when (items[position]) {
                0 -> {
                    messageString = view.context.resources.getString(R.string.instructions1_joystick_right)
                    isArrowVisible = true

                    animateAlpha(messageTv)
                    animateAlpha(imageIv)
                    imageIv.setImageResource(R.drawable.img_instructions1_1_rus)
                }
                1 -> {
                    imageIv.setImageResource(R.drawable.img_instructions_black)

                    enBtn.visibility = View.VISIBLE
                    ruBtn.visibility = View.VISIBLE
                    hyBtn.visibility = View.VISIBLE
                    isMessageVisible = false
                }
                else -> {
                    isMessageVisible = false
                    isImageVisible = false
                }
            }

            messageTv.text = messageString
            messageTv.visibility = if (isMessageVisible) View.VISIBLE else View.GONE
            imageIv.visibility = if (isImageVisible) View.VISIBLE else View.GONE
            startBtn.visibility = View.GONE
            ivArrowLeft.visibility = View.GONE
            // Each tag joins the position with a fixed suffix, for example position 3 gives "3
            // ivL".
            ivArrowLeft.tag = "$position ivL"
            ivArrowRight.visibility = if (isArrowVisible) View.VISIBLE else View.GONE
            ivArrowRight.tag = "$position ivR"
            ivArrowBottomR.visibility = View.GONE
            ivArrowBottomR.tag = "$position ivBr"
            ivArrowBottomL.visibility = View.GONE
            ivArrowBottomL.tag = "$position ivBl"
            ivArrowTopLeft.visibility = View.GONE
            ivArrowTopLeft.tag = "$position ivTl"
            ivArrowTopRight.visibility = View.GONE
            ivArrowTopRight.tag = "$position ivTr"
        }
    }
}
