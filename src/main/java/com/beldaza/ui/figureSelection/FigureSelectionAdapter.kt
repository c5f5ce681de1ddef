/*
 * Binds figure selection pages in one of two modes chosen by hideOptions. Clicks leave through two
 * lambdas and the host's FigureSelectionAdapterClickListener, and the adapter never changes an
 * entry's selected flag itself. Both modes share one item layout, so each bind method resets what
 * the other one changes.
 */
package com.beldaza.ui.figureSelection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.beldaza.R
import com.beldaza.data.source.database.dto.figure.FigureSelectionOptions
import com.squareup.picasso.Picasso

/**
 * The pages of the figure selection: one figure per page, or, with hideOptions, one page that
 * lists items2 to tick.
 */
class FigureSelectionAdapter : RecyclerView.Adapter<FigureSelectionAdapter.ViewHolder>() {

    /**
     * multiSelect, hideOptions and items2 notify nothing when set and take effect at the next
     * bind, so a change to hideOptions, which alters the item count, needs a notify from the
     * caller.
     */
    var multiSelect = false
    var hideOptions = false
    var items2: List<FigureSelectionOptions> = ArrayList()
    private var items: List<FigureSelectionOptions> = ArrayList()
    private var selectIbClickListener: (() -> Unit)? = null
    private var selectFigureClickListener: (() -> Unit)? = null
    private var itemClickListener: FigureSelectionFragmentDialog.FigureSelectionAdapterClickListener? = null

    fun setItems(items: List<FigureSelectionOptions>) {
        this.items = items
        notifyDataSetChanged()
    }

    fun setSelectIbClickListener(listener: () -> Unit) {
        selectIbClickListener = listener
    }

    fun setSelectFigureClickListener(listener: () -> Unit) {
        selectFigureClickListener = listener
    }

    fun setFigureSelectItemClickListener(listener: FigureSelectionFragmentDialog.FigureSelectionAdapterClickListener) {
        itemClickListener = listener
    }

    /**
     * With hideOptions the count is 1 even when items2 is empty, giving one page with no
     * checkboxes.
     */
    override fun getItemCount() = if (hideOptions) 1 else items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_figure_selection, parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (hideOptions) holder.bindList() else holder.bindFigure(items[position])
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val imageIv: ImageView = view.findViewById(R.id.imageIv_FigureSelectionItem)
        private val nameTv: TextView = view.findViewById(R.id.nameTv_FigureSelectionItem)
        private val selectIb: ImageButton = view.findViewById(R.id.selectIb_FigureSelectionItem)
        private val optionsLl: LinearLayout = view.findViewById(R.id.optionsLl_FigureSelectionItem)
        private val selectBtn: Button = view.findViewById(R.id.selectBtn_FigureSelectionItem)

        fun bindFigure(option: FigureSelectionOptions) {
            // Undoes what bindList changed, since a recycled holder may have shown the checkbox
            // page.
            optionsLl.visibility = View.GONE
            imageIv.visibility = View.VISIBLE
            nameTv.text = option.name
            Picasso.get().load(option.imageUrl).placeholder(R.drawable.ic_no_photo).into(imageIv)
            selectIb.visibility = if (multiSelect) View.VISIBLE else View.GONE
            selectIb.isSelected = option.selected
            selectIb.setImageResource(if (option.selected) R.drawable.ic_likes_active else R.drawable.ic_likes)
            // No position is passed, so the host has to know which page is current.
            selectIb.setOnClickListener { selectIbClickListener?.invoke() }
            // With multiSelect the button confirms the whole selection through the host listener;
            // otherwise it picks this figure through selectFigureClickListener.
            selectBtn.setOnClickListener {
                if (multiSelect) itemClickListener?.onFiguresSelectedButtonClick()
                else selectFigureClickListener?.invoke()
            }
        }

        fun bindList() {
            imageIv.visibility = View.GONE
            selectIb.visibility = View.GONE
            nameTv.text = ""
            optionsLl.visibility = View.VISIBLE
            // Clears checkboxes of an earlier bind so rebinding does not stack duplicates.
            optionsLl.removeAllViews()
            for (option in items2) {
                optionsLl.addView(CheckBox(itemView.context).apply {
                    text = option.name
                    // The checked state is set before the listener is attached, so restoring it
                    // reports nothing to the host.
                    isChecked = option.selected
                    setOnCheckedChangeListener { _, checked ->
                        option.uid?.let { itemClickListener?.onFigureSelectItem2Click(it, checked) }
                    }
                })
            }
            selectBtn.setOnClickListener { itemClickListener?.onFiguresSelectedButtonClick() }
        }
    }
}
