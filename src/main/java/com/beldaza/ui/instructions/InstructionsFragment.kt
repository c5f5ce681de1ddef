/*
 * A shared base sets up each instruction dialog: a subclass inflates its binding, builds a
 * two-item adapter with its button handlers, and hands pager, indicator, close button, joystick
 * and adapter to setUp. The close button and each end button call end, which runs onEnd before
 * dismissing, and onStart stretches the window over the whole screen. onEnd is a plain property,
 * so a fragment the system recreates starts with it null and end then only dismisses.
 */
package com.beldaza.ui.instructions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.beldaza.databinding.FragmentInstructions1EngBinding
import com.beldaza.databinding.FragmentInstructions1RusBinding
import com.beldaza.databinding.FragmentJoystickInstructionBinding
import com.beldaza.utils.extensions.DragDirection
import com.beldaza.widget.DraggableFloatingActionButton
import me.relex.circleindicator.CircleIndicator3

/**
 * The instructions shown over the chat at its first start: the pages of an instruction adapter,
 * with the joystick to pull right as the first page asks, and a language button (or close) that
 * ends them.
 */
abstract class InstructionsFragment : DialogFragment() {

    var onEnd: (() -> Unit)? = null

    protected fun setUp(pager: ViewPager2, indicator: CircleIndicator3, close: View,
                        joystick: DraggableFloatingActionButton, adapter: RecyclerView.Adapter<*>) {
        pager.adapter = adapter
        // The pager gets its adapter first because the indicator reads the adapter's item count
        // when attached.
        indicator.setViewPager(pager)
        close.setOnClickListener { end() }
        // Only a drag to the right acts; past the last page ViewPager2 clamps the index, so the
        // pager stays put.
        joystick.onJoystickDragListener = { if (it == DragDirection.RIGHT) pager.currentItem = pager.currentItem + 1 }
    }

    protected fun end() {
        onEnd?.invoke()
        dismiss()
    }

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart, when the dialog window exists; the null checks skip it for a
        // fragment shown without a dialog.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}

class Instructions1EngFragment : InstructionsFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentInstructions1EngBinding.inflate(inflater, container, false)
        val adapter = Instructions1EngAdapter().apply {
            // Page 1 is the second of the two items, so the start button moves past the first
            // page.
            startBtnOnClick = View.OnClickListener { binding.viewPagerInstructions1EngFrag.currentItem = 1 }
            endBtnOnClick = View.OnClickListener { end() }
            items = arrayListOf(0, 1)
        }
        setUp(binding.viewPagerInstructions1EngFrag, binding.circleIndicatorInstructions1EngFrag,
            binding.closeIbInstructions1EngFrag, binding.fabBtnInstructions1EngFrag, adapter)
        return binding.root
    }
}

class Instructions1RusFragment : InstructionsFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentInstructions1RusBinding.inflate(inflater, container, false)
        val adapter = Instructions1RusAdapter().apply {
            startBtnOnClick = View.OnClickListener { binding.viewPagerInstructions1RusFrag.currentItem = 1 }
            endBtnOnClick = View.OnClickListener { end() }
            items = arrayListOf(0, 1)
        }
        setUp(binding.viewPagerInstructions1RusFrag, binding.circleIndicatorInstructions1RusFrag,
            binding.closeIbInstructions1RusFrag, binding.fabBtnInstructions1RusFrag, adapter)
        return binding.root
    }
}

class JoystickInstructionFragment : InstructionsFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentJoystickInstructionBinding.inflate(inflater, container, false)
        val adapter = JoystickInstructionAdapter().apply {
            // This adapter has no start button, so only the end button is wired.
            endBtnOnClick = View.OnClickListener { end() }
            items = arrayListOf(0, 1)
        }
        setUp(binding.viewPagerJoystickInstructionFrag, binding.circleIndicatorJoystickInstructionFrag,
            binding.closeIbJoystickInstructionFrag, binding.fabBtnJoystickInstructionFrag, adapter)
        return binding.root
    }
}
