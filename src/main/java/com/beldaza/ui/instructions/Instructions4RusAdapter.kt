/*
 * Shows instruction pages in a RecyclerView, one row per integer code in items. Every row inflates
 * the same layout, and its ViewHolder chooses what to show from the code at its position. Code 0
 * shows an image and an OK button that passes clicks to startBtnOnClick. Any other code hides
 * both. The message and all six arrows are always hidden.
 */
package com.beldaza.ui.instructions

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.beldaza.R

class Instructions4RusAdapter : RecyclerView.Adapter<Instructions4RusAdapter.ViewHolder>() {

    /**
     * Read only when the button is tapped, so it must be assigned before any tap or the lateinit
     * access throws.
     */
    lateinit var startBtnOnClick: View.OnClickListener

    var items = arrayListOf<Int>()
        /**
         * Only assigning a new list redraws the rows. Changing the current list in place sends no
         * notification.
         */
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_instructions1_rus, parent, false
        )
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Each lookup runs once per holder, on first use, and is cached after that.
         */
        private val messageTv: TextView by lazy { view.findViewById(R.id.messageTv_Instructions1RusItem) }
        private val imageIv: ImageView by lazy { view.findViewById(R.id.imageIv_Instructions1RusItem) }
        private val startBtn: TextView by lazy { view.findViewById(R.id.startBtn_Instructions1RusItem) }
        private val ivArrowLeft: ImageView by lazy { view.findViewById(R.id.ivArrowLeft) }
        private val ivArrowRight: ImageView by lazy { view.findViewById(R.id.ivArrowRight) }
        private val ivArrowBottomR: ImageView by lazy { view.findViewById(R.id.ivArrowBottomR) }
        private val ivArrowBottomL: ImageView by lazy { view.findViewById(R.id.ivArrowBottomL) }
        private val ivArrowTopLeft: ImageView by lazy { view.findViewById(R.id.ivArrowTopLeft) }
        private val ivArrowTopRight: ImageView by lazy { view.findViewById(R.id.ivArrowTopRight) }

        fun bind(position: Int) {
            // The listener is set again on every bind because holders are recycled between
            // positions.
            startBtn.setOnClickListener {
                startBtnOnClick.onClick(it)
            }

            val message: String
            var image: Int? = null
            var imageVisibility = false
            var retryBtnVisibility = false

            // Example: items [0, 3] gives row 0 the image and OK button, and row 1 only hidden
            // views.
            when (items[position]) {
                0 -> {
                    message = ""
                    imageVisibility = true
                    retryBtnVisibility = true
                    image = R.drawable.img_instructions1_4_rus
                    startBtn.text = view.context.resources.getString(R.string.ok)
                }

                else -> {
                    message = ""
                }
            }
            messageTv.text = message
            // Hidden for every code, so the empty message never shows.
            messageTv.visibility = View.GONE

            // With no image the previous drawable stays in place, but the view is hidden just
            // below.
            image?.let {
                imageIv.setImageResource(it)
            }
            imageIv.visibility = if (imageVisibility) View.VISIBLE else View.GONE

            startBtn.visibility = if (retryBtnVisibility) View.VISIBLE else View.GONE

            ivArrowLeft.visibility = View.GONE
            // Tags are rewritten on every bind so that a recycled holder holds its current
            // position, e.g. position 2 gives "2 ivL".
            ivArrowLeft.tag = "$position ivL"

            ivArrowRight.visibility = View.GONE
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
