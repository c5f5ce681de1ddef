/*
 * Shows a sequence of instruction pages in a RecyclerView, where each Int in items picks what one
 * page displays. Every page inflates the same item layout, and bind turns its message, image,
 * buttons and arrows on or off. Page 0 shows the joystick hint with an image and a right arrow,
 * and page 1 shows a black image with three language buttons. Any other value hides the message
 * and the image. Callers set items, which redraws the list, and assign both click listeners before
 * the user can tap a button.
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

class Instructions5EngAdapter : RecyclerView.Adapter<Instructions5EngAdapter.ViewHolder>() {

    /**
     * Only reassigning the property triggers a full redraw; adding to or removing from the
     * existing ArrayList does not notify the RecyclerView.
     */
    var items : ArrayList<Int> = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Both listeners are read only inside click lambdas, so a tap before they are assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var startBtnOnClick : View.OnClickListener
    lateinit var endBtnOnClick : View.OnClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_instructions1_eng, parent, false))
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(position)

    inner class ViewHolder(val view: View): RecyclerView.ViewHolder(view){

        // Each view is looked up once per holder on first use and then reused every time the
        // holder is rebound.
        private val messageTv by lazy { view.findViewById<TextView>(R.id.messageTv_Instructions1EngItem) }
        private val imageIv by lazy { view.findViewById<ImageView>(R.id.imageIv_Instructions1EngItem) }
        private val startBtn by lazy { view.findViewById<TextView>(R.id.startBtn_Instructions1EngItem) }
        private val enBtn by lazy { view.findViewById<TextView>(R.id.enBtn_Instructions1EngItem) }
        private val ruBtn by lazy { view.findViewById<TextView>(R.id.ruBtn_Instructions1EngItem) }
        private val hyBtn by lazy { view.findViewById<TextView>(R.id.hyBtn_Instructions1EngItem) }
        private val ivArrowLeft by lazy { view.findViewById<ImageView>(R.id.ivArrowLeft) }
        private val ivArrowRight by lazy { view.findViewById<ImageView>(R.id.ivArrowRight) }
        private val ivArrowBottomR by lazy { view.findViewById<ImageView>(R.id.ivArrowBottomR) }
        private val ivArrowBottomL by lazy { view.findViewById<ImageView>(R.id.ivArrowBottomL) }
        private val ivArrowTopLeft by lazy { view.findViewById<ImageView>(R.id.ivArrowTopLeft) }
        private val ivArrowTopRight by lazy { view.findViewById<ImageView>(R.id.ivArrowTopRight) }

        fun bind(position : Int){

            // Every part starts hidden and each page case turns on only its own parts, so a
            // recycled holder never keeps the previous page's visibility.
            var message = ""
            var image = false
            var messageV = true
            var startB = false
            var arL = false
            var arR = false
            var arBr = false
            var arBl = false
            var arTl = false
            var arTr = false


            // Listeners are reattached on each bind and do not capture position, so every page
            // triggers the same callback.
            startBtn.setOnClickListener { startBtnOnClick.onClick(it) }

            // Language buttons store the chosen interface language before finishing
            enBtn.setOnClickListener { App.getUtils().setStringValue("app_language", "en"); endBtnOnClick.onClick(it) }
            ruBtn.setOnClickListener { App.getUtils().setStringValue("app_language", "ru"); endBtnOnClick.onClick(it) }
            hyBtn.setOnClickListener { App.getUtils().setStringValue("app_language", "hy"); endBtnOnClick.onClick(it) }


            // The language buttons are hidden on every bind so that only page 1 shows them;
            // without this, a recycled holder from page 1 would keep them visible.
            enBtn.visibility = View.GONE
            ruBtn.visibility = View.GONE
            hyBtn.visibility = View.GONE

            // For example, with items = [0, 1], position 0 shows the message, image and right
            // arrow, and position 1 shows the image and the en, ru and hy buttons.
            when(items[position]){

                0 -> {
                    message = view.context.resources.getString(R.string.instructions1_joystick_right)
                    image = true
                    arR = true
                    messageTv.animateAlpha()
                    imageIv.animateAlpha()
                    imageIv.setImageResource(R.drawable.img_instructions1_1_rus)
                }

                1 -> {
                    image = true
                    messageV = false
                    imageIv.setImageResource(R.drawable.img_instructions_black)
                    enBtn.visibility = View.VISIBLE
                    ruBtn.visibility = View.VISIBLE
                    hyBtn.visibility = View.VISIBLE
                }

                else -> {
                    messageV = false
                }
            }

            // On pages other than 0 the message stays empty, which clears text left by a recycled
            // holder.
            messageTv.text = message
            messageTv.visibility = if (messageV)View.VISIBLE else View.GONE

            imageIv.visibility = if (image)View.VISIBLE else View.GONE
            startBtn.visibility = if (startB)View.VISIBLE else View.GONE

            ivArrowLeft.visibility =  if (arL)View.VISIBLE else View.GONE
            // Each tag joins the position with an arrow suffix, so the right arrow on position 0
            // gets "0 ivR" and arrows on different pages can be told apart.
            ivArrowLeft.tag =  "$position ivL"

            ivArrowRight.visibility =  if (arR)View.VISIBLE else View.GONE
            ivArrowRight.tag =  "$position ivR"

            ivArrowBottomR.visibility =  if (arBr)View.VISIBLE else View.GONE
            ivArrowBottomR.tag =  "$position ivBr"

            ivArrowBottomL.visibility =  if (arBl)View.VISIBLE else View.GONE
            ivArrowBottomL.tag =  "$position ivBl"

            ivArrowTopLeft.visibility =  if (arTl)View.VISIBLE else View.GONE
            ivArrowTopLeft.tag =  "$position ivTl"

            ivArrowTopRight.visibility =  if (arTr)View.VISIBLE else View.GONE
            ivArrowTopRight.tag =  "$position ivTr"
        }
    }
}
