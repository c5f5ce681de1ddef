package com.beldaza.ui.chat.controls

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.beldaza.databinding.FragmentMenuFashionBinding
import com.beldaza.ui.bottomActions.BottomActionsCallback
import com.beldaza.ui.creators.appointment.AppointmentFormActivity

/**
 * The menu of a look: makeup, rent and resale are asked of the bot (when the host is the chat),
 * "share with" shares the look's link, "write to stylist" opens the appointment form. A tap outside
 * the items closes it.
 */
class FashionMenuFragment : DialogFragment() {

    companion object {
        private const val TYPE = "type"
        private const val LINK = "link"

        @JvmStatic
        fun newInstance(type: String, link: String?) = FashionMenuFragment().apply {
            arguments = Bundle().apply {
                putString(TYPE, type)
                putString(LINK, link)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentMenuFashionBinding.inflate(inflater, container, false)
        val askBot = { command: String, text: CharSequence ->
            (activity as? BottomActionsCallback)?.sendData(command, text.toString())
            dismiss()
        }
        binding.makeupMainCl.setOnClickListener { askBot("Makeup", binding.makeupMainTv.text) }
        binding.rentMainCl.setOnClickListener { askBot("Rent", binding.rentMainTv.text) }
        binding.resaleMainCl.setOnClickListener { askBot("Resale", binding.resaleMainTv.text) }
        binding.shareWithMainCl.setOnClickListener {
            val share = Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, arguments?.getString(LINK))
            startActivity(Intent.createChooser(share, binding.shareWithMainTv.text))
            dismiss()
        }
        binding.writeToStylistMainCl.setOnClickListener {
            startActivity(Intent(requireContext(), AppointmentFormActivity::class.java))
            dismiss()
        }
        binding.menuFashionFrag.setOnClickListener { dismiss() }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // A sheet across the bottom of the screen, as high as its items; the transparent window
        // lets the layout's own background show instead of the default dialog frame.
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.BOTTOM)
        }
    }
}
