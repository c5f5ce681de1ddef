/*
 * Shows each Int item as one page inflated from a single instruction layout. An item equal to 0
 * shows a reply image and an OK button, and any other value shows neither. Every bind resets the
 * message, image, button and six arrow views, and button clicks are forwarded to startBtnOnClick.
 */
package com.beldaza.ui.instructions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.beldaza.R

class Instructions4EngAdapter: RecyclerView.Adapter<Instructions4EngAdapter.ViewHolder>() {

    /**
     * Lateinit with no default, so a click on the button before this is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var startBtnOnClick: View.OnClickListener

    /**
     * Only assigning a new list calls notifyDataSetChanged and rebinds every row; changing the
     * list in place does not notify the adapter.
     */
    var items: ArrayList<Int> = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Every position uses this same layout, and content differences are applied only in bind.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_instructions1_eng, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class ViewHolder(val view: View): RecyclerView.ViewHolder(view){
        /**
         * Each view is looked up and cast once per holder on first use, so a missing id or wrong
         * view type fails at that point.
         */
        private val messageTv by lazy { view.findViewById<View>(R.id.messageTv_Instructions1EngItem) as TextView }
        private val imageIv by lazy { view.findViewById<View>(R.id.imageIv_Instructions1EngItem) as ImageView }
        private val startBtn by lazy { view.findViewById<View>(R.id.startBtn_Instructions1EngItem) as TextView }

        private val ivArrowLeft by lazy { view.findViewById<View>(R.id.ivArrowLeft) as ImageView }
        private val ivArrowRight by lazy { view.findViewById<View>(R.id.ivArrowRight) as ImageView }
        private val ivArrowBottomR by lazy { view.findViewById<View>(R.id.ivArrowBottomR) as ImageView }
        private val ivArrowBottomL by lazy { view.findViewById<View>(R.id.ivArrowBottomL) as ImageView }
        private val ivArrowTopLeft by lazy { view.findViewById<View>(R.id.ivArrowTopLeft) as ImageView }
        private val ivArrowTopRight by lazy { view.findViewById<View>(R.id.ivArrowTopRight) as ImageView }

        fun bind(position: Int){
            // the listener is looked up on each click, so it may be set after binding
            startBtn.setOnClickListener { startBtnOnClick.onClick(it) }

            val imageResId = items[position]
            val imageVisible: Boolean
            val startBtnVisible: Boolean

            // The item value is only compared with 0; for example, items [0, 5] show the image and
            // OK button at position 0 and hide both at position 1.
            when (imageResId) {
                0 -> {
                    imageIv.setImageResource(R.drawable.img_reply)
                    startBtn.text = view.context.resources.getString(R.string.ok)
                    imageVisible = true
                    startBtnVisible = true
                }
                else -> {
                    imageVisible = false
                    startBtnVisible = false
                }
            }


            // Visibility is set on every bind so a recycled holder never keeps the state of an
            // earlier page.
            messageTv.text = ""
            messageTv.visibility = View.GONE
            imageIv.visibility = if (imageVisible) View.VISIBLE else View.GONE
            startBtn.visibility = if (startBtnVisible) View.VISIBLE else View.GONE

            // Each arrow is tagged with the position plus a suffix, so position 3 gives tags such
            // as "3 ivL" and "3 ivTr".
            ivArrowLeft.visibility = View.GONE; ivArrowLeft.tag = "$position ivL"
            ivArrowRight.visibility = View.GONE; ivArrowRight.tag = "$position ivR"
            ivArrowBottomR.visibility = View.GONE; ivArrowBottomR.tag = "$position ivBr"
            ivArrowBottomL.visibility = View.GONE; ivArrowBottomL.tag = "$position ivBl"
            ivArrowTopLeft.visibility = View.GONE; ivArrowTopLeft.tag = "$position ivTl"
            ivArrowTopRight.visibility = View.GONE; ivArrowTopRight.tag = "$position ivTr"
        }
    }
}
