/*
 * Builds the pages of a joystick instruction screen in a RecyclerView, where each Int in items
 * picks which page a row shows. Assigning a new list redraws every row. On bind, each language
 * button stores the chosen language under two preference keys through App.utils and then forwards
 * the click to endBtnOnClick. Page 0 shows a message with a right arrow and hides the buttons.
 * Page 1 hides the language controls and shows the start button.
 */
package com.beldaza.ui.instructions

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.beldaza.App
import com.beldaza.R
import com.beldaza.utils.extensions.animateAlpha

class JoystickInstructionAdapter : RecyclerView.Adapter<JoystickInstructionAdapter.ViewHolder>() {

    /**
     * Set from the parent in onCreateViewHolder, so it is only available once a holder has been
     * created; bind reads it on page 1.
     */
    lateinit var context: Context
    /**
     * Read only when a button is clicked, so it must be assigned before the user taps any button,
     * or the lateinit access throws.
     */
    lateinit var endBtnOnClick: View.OnClickListener

    var items: ArrayList<Int> = arrayListOf()
        set(value) {
            // Only assigning a new list notifies the adapter; changing the current list in place
            // does not redraw anything.
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_joystick_instruction, parent, false))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Each lookup runs once per holder and is then cached, so a recycled holder reuses the
         * same views on every bind.
         */
        private val messageTv by lazy { view.findViewById<View>(R.id.messageTv_JoystickInstructionItem) as TextView }
        private val enBtn by lazy { view.findViewById<View>(R.id.enBtn_JoystickInstructionItem) as TextView }
        private val deBtn by lazy { view.findViewById<View>(R.id.deBtn_JoystickInstructionItem) as TextView }
        private val frBtn by lazy { view.findViewById<View>(R.id.frBtn_JoystickInstructionItem) as TextView }
        private val ruBtn by lazy { view.findViewById<View>(R.id.ruBtn_JoystickInstructionItem) as TextView }

        private val hyBtn by lazy { view.findViewById<View>(R.id.hyBtn_JoystickInstructionItem) as TextView }
        private val esBtn by lazy { view.findViewById<View>(R.id.esBtn_JoystickInstructionItem) as TextView }
        private val arBtn by lazy { view.findViewById<View>(R.id.arBtn_JoystickInstructionItem) as TextView }

        private val moreLanguagesBtn by lazy { view.findViewById<View>(R.id.moreLanguagesBtn_JoystickInstructionItem) as TextView }
        private val otherLanguagesLl by lazy { view.findViewById<View>(R.id.otherLanguagesLl_JoystickInstructionItem) as LinearLayout }


        private val startBtn by lazy { view.findViewById<View>(R.id.startBtn_JoystickInstructionItem) as TextView }

        private val ivArrowLeft by lazy { view.findViewById<View>(R.id.ivArrowLeft) as ImageView }
        private val ivArrowRight by lazy { view.findViewById<View>(R.id.ivArrowRight) as ImageView }


        fun bind(position: Int) {

            // Each handler writes app_language first, then user_selected_language, and then passes
            // the tapped button to endBtnOnClick.
            enBtn.setOnClickListener {
                App.utils.setStringValue("app_language", "en")
                App.utils.setStringValue("user_selected_language", "en")
                endBtnOnClick.onClick(it)
            }

            deBtn.setOnClickListener {
                App.utils.setStringValue("app_language", "de")
                App.utils.setStringValue("user_selected_language", "de")
                endBtnOnClick.onClick(it)
            }

            frBtn.setOnClickListener {
                App.utils.setStringValue("app_language", "fr")
                App.utils.setStringValue("user_selected_language", "fr")
                endBtnOnClick.onClick(it)
            }

            ruBtn.setOnClickListener {
                App.utils.setStringValue("app_language", "ru")
                App.utils.setStringValue("user_selected_language", "ru")
                endBtnOnClick.onClick(it)
            }

            hyBtn.setOnClickListener {
                App.utils.setStringValue("app_language", "hy")
                App.utils.setStringValue("user_selected_language", "hy")
                endBtnOnClick.onClick(it)
            }


            // For es and ar, app_language is stored as "en" while user_selected_language keeps
            // "es" or "ar".
            esBtn.setOnClickListener {
                App.utils.setStringValue("app_language", "en")
                App.utils.setStringValue("user_selected_language", "es")
                endBtnOnClick.onClick(it)
            }


            arBtn.setOnClickListener {
                App.utils.setStringValue("app_language", "en")
                App.utils.setStringValue("user_selected_language", "ar")
                endBtnOnClick.onClick(it)
            }




            // The start button saves nothing and only forwards the click.
            startBtn.setOnClickListener { endBtnOnClick.onClick(it) }
            // Values other than 0 and 1 match no branch, so only the message and arrow settings
            // below are applied to the row.
            val number = items[position]
            // These defaults leave the message and right arrow hidden unless a branch changes
            // them.
            var showMessage = false
            var message = ""
            var showRightIv = false


            when (number) {

                0 -> {
                    message = view.context.resources.getString(R.string.instructions1_joystick_right)
                    showMessage = true
                    showRightIv = true

                    messageTv.animateAlpha()

                    startBtn.visibility = View.GONE
                    enBtn.visibility = View.GONE
                    deBtn.visibility = View.GONE
                    frBtn.visibility = View.GONE
                    ruBtn.visibility = View.GONE
                    moreLanguagesBtn.visibility = View.GONE
                    otherLanguagesLl.visibility = View.GONE
                }

                1 -> {
                    startBtn.visibility = View.VISIBLE

                    enBtn.visibility = View.GONE
                    deBtn.visibility = View.GONE
                    frBtn.visibility = View.GONE
                    ruBtn.visibility = View.GONE
                    moreLanguagesBtn.visibility = View.GONE
                    otherLanguagesLl.visibility = View.GONE

                    hyBtn.visibility = View.GONE
                    esBtn.visibility = View.GONE
                    arBtn.visibility = View.GONE

                    showMessage = false
                    // The default of true makes a missing key count as a first launch, so the
                    // start label changes to the ok string only when false has been stored.
                    if (!App.utils.getBooleanValue("is_first_launch", true)){
                        // Uses the adapter-level context captured in onCreateViewHolder, not the
                        // holder's view context.
                        startBtn.text = context.resources.getText(R.string.ok)
                    }




                }

            }

            // This runs for every row; the message stays empty and hidden on every page except 0.
            messageTv.text = message
            messageTv.visibility = if (showMessage) View.VISIBLE else View.GONE
            // The left arrow is hidden on every page.
            ivArrowLeft.visibility = View.GONE
            // Each tag joins the position with a suffix, for example position 1 gives "1 ivL" and
            // "1 ivR", so the tags differ from row to row.
            ivArrowLeft.tag = "$position ivL"
            ivArrowRight.visibility = if (showRightIv) View.VISIBLE else View.GONE
            ivArrowRight.tag = "$position ivR"

        }


    }
}
