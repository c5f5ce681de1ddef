/*
 * Shows a paged set of instruction screens, where each int in items picks what a page displays.
 * Value 0 shows a localized joystick message with a faded-in image and a right arrow. Value 1
 * shows a plain image with three language buttons. Each language button saves a code under
 * "app_language" through App.getUtils() and then forwards the click to endBtnOnClick. The caller
 * must set both listeners and supply items, and it handles what happens after a click.
 */
package com.beldaza.ui.instructions

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.beldaza.App
import com.beldaza.R
import com.beldaza.utils.extensions.animateAlpha

class Instructions1EngAdapter : RecyclerView.Adapter<Instructions1EngAdapter.ViewHolder>(){

  /**
   * The click lambdas read these at click time, so a listener left unassigned throws
   * UninitializedPropertyAccessException only when its button is pressed.
   */
  lateinit var startBtnOnClick: View.OnClickListener
  lateinit var endBtnOnClick: View.OnClickListener

  /**
   * Only whole-list assignment triggers a full redraw; adding to or changing the current list in
   * place does not notify the adapter.
   */
  var items = arrayListOf<Int>()
    @SuppressLint("NotifyDataSetChanged")
    set(value) {
        field = value
        notifyDataSetChanged()
    }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
      return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_instructions1_eng, parent, false))
  }

  override fun getItemCount(): Int = items.size

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    holder.bind(position)
  }

  inner class ViewHolder(val view: View) : RecyclerView.ViewHolder(view){

    /**
     * Each lazy lookup runs once per holder and is reused on every later bind of that recycled
     * view.
     */
    private val messageTv by lazy{view.findViewById<TextView>(R.id.messageTv_Instructions1EngItem)}
    private val imageIv by lazy{view.findViewById<ImageView>(R.id.imageIv_Instructions1EngItem)}
    private val startBtn by lazy{view.findViewById<TextView>(R.id.startBtn_Instructions1EngItem)}
    private val enBtn by lazy{view.findViewById<TextView>(R.id.enBtn_Instructions1EngItem)}
    private val ruBtn by lazy{view.findViewById<TextView>(R.id.ruBtn_Instructions1EngItem)}
    private val hyBtn by lazy{view.findViewById<TextView>(R.id.hyBtn_Instructions1EngItem)}

    private val ivArrowLeft by lazy{view.findViewById<ImageView>(R.id.ivArrowLeft)}
    private val ivArrowRight by lazy{view.findViewById<ImageView>(R.id.ivArrowRight)}
    private val ivArrowBottomR by lazy{view.findViewById<ImageView>(R.id.ivArrowBottomR)}
    private val ivArrowBottomL by lazy{view.findViewById<ImageView>(R.id.ivArrowBottomL)}
    private val ivArrowTopLeft by lazy{view.findViewById<ImageView>(R.id.ivArrowTopLeft)}
    private val ivArrowTopRight by lazy{view.findViewById<ImageView>(R.id.ivArrowTopRight)}

    @SuppressLint("SetTextI18n")
    fun bind(position:Int) {

      // Listeners are reattached on each bind, but none of them captures position, so rebinding
      // changes nothing.
      startBtn.setOnClickListener{startBtnOnClick.onClick(it)}
      enBtn.setOnClickListener{
        App.getUtils().setStringValue("app_language", "en")
        endBtnOnClick.onClick(it)
      }

      ruBtn.setOnClickListener{
        App.getUtils().setStringValue("app_language", "ru")
        endBtnOnClick.onClick(it)
      }

      hyBtn.setOnClickListener{
        App.getUtils().setStringValue("app_language", "hy")
        endBtnOnClick.onClick(it)
      }

      var msgBool = false
      var imgBool = false
      var message = ""

      // These resets are needed because holders are recycled; without them, a holder that last
      // showed page 1 would keep its language buttons on page 0.
      enBtn.visibility = View.GONE
      ruBtn.visibility = View.GONE
      hyBtn.visibility = View.GONE
      // For example, items = [0, 1] shows the message, image and right arrow at position 0, and
      // only the black image with the three buttons at position 1. Any other value leaves the
      // message and image hidden.
      when(items[position]){
        0-> {
          message = view.context.resources.getString(R.string.instructions1_joystick_right)
          msgBool = true
          imgBool = true
          animateAlpha(messageTv)
          animateAlpha(imageIv)
          imageIv.setImageResource(R.drawable.img_instructions1_1_rus)
        }

        1-> {
          imgBool = true
          imageIv.setImageResource(R.drawable.img_instructions_black)
          enBtn.visibility = View.VISIBLE
          ruBtn.visibility = View.VISIBLE
          hyBtn.visibility = View.VISIBLE
        }

      }
      // For value 1 the message stays empty, which clears any text left from a recycled holder.
      messageTv.text = message
      messageTv.visibility = if(msgBool) View.VISIBLE else View.GONE
      imageIv.visibility = if(imgBool) View.VISIBLE else View.GONE
      startBtn.visibility = View.GONE

      ivArrowLeft.visibility = View.GONE
      // Tags are rewritten on every bind so they match the current position; position 1 gives "1
      // ivL".
      ivArrowLeft.tag = "$position ivL"
      ivArrowRight.visibility = if(items[position] == 0) View.VISIBLE else View.GONE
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
