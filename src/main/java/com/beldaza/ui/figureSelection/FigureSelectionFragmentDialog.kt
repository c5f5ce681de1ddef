/*
 * Shows a paged dialog where the user picks figure options and reports the picked uids to a
 * FigureSelectionListener. newInstance stores the FigureSelection, new lists of its two option
 * sets and the listener; onViewCreated then runs setupViews, which wires a FigureSelectionAdapter
 * into a ViewPager2. Item clicks flip the `selected` flag on the shared option objects and refresh
 * the adapter. The select buttons build a colon-separated uid string from items or items2,
 * depending on hideOptions, hand it to the listener and dismiss. viewPagerPosition is shared state
 * that the arrow button, the page callback and the select handlers all read or write.
 */
package com.beldaza.ui.figureSelection

import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.viewpager2.widget.ViewPager2
import com.beldaza.R
import com.beldaza.data.source.database.dto.figure.FigureSelection
import com.beldaza.data.source.database.dto.figure.FigureSelectionOptions
import com.beldaza.databinding.FragmentFigureSelectionDialogBinding

class FigureSelectionFragmentDialog : DialogFragment() {

    /**
     * The adapter calls these methods, and setupViews implements them. The first two set the flag
     * of every option whose uid matches, in items and in items2 respectively. The third builds the
     * result and closes the dialog.
     */
    interface FigureSelectionAdapterClickListener {
        fun onFigureSelectItemClick(uid: String, selected: Boolean)
        fun onFigureSelectItem2Click(uid: String, selected: Boolean)
        fun onFiguresSelectedButtonClick()
    }

    private var _binding: FragmentFigureSelectionDialogBinding? = null
    private val binding get() = _binding!!

    /**
     * Holds one option per ViewPager2 page. It is a new list, but it holds the same option objects
     * as fs.options, so flags set here also show through fs.options.
     */
    private var items: List<FigureSelectionOptions> = ArrayList()
    private lateinit var fs: FigureSelection
    private var items2: List<FigureSelectionOptions> = ArrayList()
    /**
     * Index of the visible page. It is kept in step with swipes by the page callback and with the
     * arrow button, and the select handlers use it to index items.
     */
    private var viewPagerPosition: Int = 0
    /**
     * Uids are appended here. Only newInstance resets it, so it starts empty for each new dialog.
     */
    private var fsResult: String = ""

    private lateinit var figureSelectionListener: FigureSelectionListener

    /**
     * Invoked only by the close button, and only when fs.canSkip.
     */
    var closeListener: (() -> Unit)? = null

    override fun onSaveInstanceState(outState: Bundle) {
        Log.i("MyLogs", "FSFD: onSaveInstanceState()")
        super.onSaveInstanceState(outState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFigureSelectionDialogBinding.inflate(inflater, container, false)
        val view = binding.root

        // When shown as a dialog, the title bar is removed, outside taps no longer cancel it and
        // its background is made transparent, so only the layout's own drawing shows.
        if (showsDialog) {
            Log.i("MyLogs", "FSFD: onCreateView(): if (showsDialog) {}")
            dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
            dialog?.setCanceledOnTouchOutside(false)
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        } else {
            Log.i("MyLogs", "FSFD: onCreateView()")
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A dialog the system recreates has lost what newInstance set, so it closes.
        if (!::fs.isInitialized) return dismiss()
        setupViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Log.i("MyLogs", "FSFD: onActivityCreated()")
    }

    override fun onStart() {
        super.onStart()
        Log.i("MyLogs", "FSFD: onStart()")

        val visibleFrame = Rect()
        requireActivity().window.decorView.getWindowVisibleDisplayFrame(visibleFrame)
        val window = dialog?.window

        val display = activity?.windowManager?.defaultDisplay
        val size = Point()
        display?.getSize(size)
        val height = size.y
        // screens up to 1920 px high get a taller dialog
        val heightKf = if (height <= 1920) 0.88 else 0.80
        // Example: a display 1920 px high gives 1920 * 0.88 = 1689.6, so the height is 1689. A
        // display 2400 px high gives 2400 * 0.80 = 1920.
        val height2 = (height * heightKf).toInt()

        // Despite its name, this is the width: 85% of the display width, so 1080 becomes 918.
        val weight = (size.x * 0.85).toInt()
        window?.setLayout(weight, height2)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun setupViews() {
        Log.i("MyLogs", "FSFD: onViewCreated(): setupViews()")

        val display = activity?.windowManager?.defaultDisplay
        val size = Point()
        display?.getSize(size)
        val height = size.y

        // Example: a display 2000 px high gives the pager a minimum height of 1600.
        binding.viewPagerFigureSelectionFrag.minimumHeight = (height * 0.80).toInt()

        val fsAdapter = FigureSelectionAdapter()

        // The adapter is configured before setItems so that it binds its pages with these modes
        // already set.
        fsAdapter.multiSelect = fs.multiselect
        fsAdapter.hideOptions = fs.hideOptions
        fsAdapter.items2 = fs.options2

        Log.i("MyLogs", "FSFD: hideOptions = ${fsAdapter.hideOptions} : multiSelect = ${fsAdapter.multiSelect} : items2 = ${fsAdapter.items2}")

        fsAdapter.setItems(items)
        binding.viewPagerFigureSelectionFrag.adapter = fsAdapter

        fsAdapter.setSelectIbClickListener {
            // Toggles the flag of the page currently shown, then rebinds every page so the change
            // is drawn.
            val result = items[viewPagerPosition].selected
            if (!result) {
                items[viewPagerPosition].selected = true
                fsAdapter.notifyDataSetChanged()
            } else {
                items[viewPagerPosition].selected = false
                fsAdapter.notifyDataSetChanged()
            }
        }

        fsAdapter.setSelectFigureClickListener {
            // set last option to selected when click SELECT button
            items[viewPagerPosition].selected = true
            // With hideOptions the result comes from items2, otherwise from items.
            if (fs.hideOptions) getResultInfo2()
            else getResultInfo()

            figureSelectionListener.onFigureSelectButtonClicked(fsResult)
            dismiss()
        }

        fsAdapter.setFigureSelectItemClickListener(object : FigureSelectionAdapterClickListener {
            override fun onFigureSelectItemClick(uid: String, selected: Boolean) {
                // An option with a null uid never matches. If several options share the uid, all
                // of them get the new flag.
                for (option in items) {
                    if (option.uid != null && option.uid == uid) {
                        option.selected = selected
                    }
                }
                fsAdapter.notifyDataSetChanged()
            }

            override fun onFigureSelectItem2Click(uid: String, selected: Boolean) {
                for (option in items2) {
                    if (option.uid != null && option.uid == uid) {
                        option.selected = selected
                    }
                }
                fsAdapter.notifyDataSetChanged()
            }

            override fun onFiguresSelectedButtonClick() {
                if (fs.hideOptions) getResultInfo2()
                else getResultInfo()

                figureSelectionListener.onFigureSelectButtonClicked(fsResult)
                dismiss()
            }
        })

        // When skipping is not allowed, the close button shows a different icon and is disabled,
        // so the dialog can only end through a select action.
        if (fs.canSkip) {
            binding.closeIbFigureSelectionFrag.setOnClickListener {
                closeListener?.invoke()
                dismiss()
            }
        } else {
            binding.closeIbFigureSelectionFrag.setImageDrawable(
                resources.getDrawable(
                    R.drawable.ic_close_white_thin
                )
            )
            binding.closeIbFigureSelectionFrag.isEnabled = false
        }


        // The page indicator is attached only when options are shown.
        if (!fs.hideOptions) binding.circleIndicatorFigureSelectionFrag.setViewPager(
            binding.viewPagerFigureSelectionFrag
        )

        binding.rightIvFigureSelectionFrag.visibility = View.VISIBLE
        binding.rightIvFigureSelectionFrag.setOnClickListener(View.OnClickListener {
            // nothing to do when we are on the last page
            if (viewPagerPosition + 1 == fsAdapter.itemCount) {
                return@OnClickListener
            }
            viewPagerPosition++
            binding.viewPagerFigureSelectionFrag.setCurrentItem(viewPagerPosition)
        })

        binding.viewPagerFigureSelectionFrag.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Keeping the position here means that later clicks act on the page the user
                // actually sees, whether they reached it by swiping or by the arrow.
                viewPagerPosition = position

                // The arrow is hidden on the last page and shown on every other page, so a
                // single page hides it.
                if (viewPagerPosition + 1 == fsAdapter.itemCount) {
                    binding.rightIvFigureSelectionFrag.visibility = View.GONE
                } else {
                    binding.rightIvFigureSelectionFrag.visibility = View.VISIBLE
                }
            }
        })
    }

    /**
     * Appends each selected uid followed by a colon. Example: uids a, b and c with a and c
     * selected give "a:c:". Options with a null uid are skipped.
     */
    private fun getResultInfo() {
        for (option in items) {
            if (option.uid != null && option.selected) {
                fsResult += option.uid + ":"
            }
        }
    }

    private fun getResultInfo2() {
        for (option in items2) {
            if (option.uid != null && option.selected) {
                fsResult += option.uid + ":"
            }
        }
    }

    companion object {
        fun newInstance(
            fs: FigureSelection,
            figureSelectionListener: FigureSelectionListener
        ): FigureSelectionFragmentDialog {
            Log.i("MyLogs", "FSFD: newInstance()")

            val frag2 = FigureSelectionFragmentDialog()
            // fs is lateinit, and this is the only place it is set, so onViewCreated uses its
            // initialization to tell a dialog built here from one recreated by the system.
            frag2.fs = fs
            frag2.items = fs.options.toList()
            frag2.items2 = fs.options2.toList()
            frag2.figureSelectionListener = figureSelectionListener
            frag2.viewPagerPosition = 0
            frag2.fsResult = ""
            return frag2
        }
    }
}
