/*
 * Shows one recognised image in a zoomable view inside a dialog with a transparent background.
 * newInstance stores the entry, the optional size and the optional bitmap in plain fields.
 * setupViews reads them once the view exists, and onStart sizes the window. The view binding is
 * valid only between onCreateView and onDestroyView.
 */
package com.beldaza.ui.goods.zoomImage

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.davemorrissey.labs.subscaleview.ImageSource
import com.beldaza.data.source.database.dto.recognise.TextRecogniseResponse
import com.beldaza.databinding.FragmentZoomImageBinding

class ZoomImageDialogFragment  : DialogFragment() {

    private lateinit var dataUrl: TextRecogniseResponse.DataUrl
    private var dialogWidth: Int? = null
    private var dialogHeight: Int? = null
    private var bitmap: Bitmap? = null

    private var _binding: FragmentZoomImageBinding? = null
    /**
     * Throws if read outside the span from onCreateView to onDestroyView, because _binding is null
     * there.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentZoomImageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment does not keep the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A dialog the system recreates has lost what newInstance set, so it closes.
        if (!::dataUrl.isInitialized) return dismiss()
        setupViews()
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        // A null width falls back to full screen width and a null height to wrap content. This is
        // done in onStart because the dialog window exists by then.
        dialog?.window?.setLayout(dialogWidth ?: ViewGroup.LayoutParams.MATCH_PARENT, dialogHeight ?: ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun setupViews() {
        // Only entries whose type is exactly "Image" and whose url is non-empty are loaded. Other
        // entries leave the view blank, but the close button still works.
        if (dataUrl.type == "Image" && !TextUtils.isEmpty(dataUrl.url)) {
            // A passed bitmap is shown in place of loading the url.
            if (bitmap == null) {
                binding.imageIvZoomImageFrag.setImage(ImageSource.uri(dataUrl.url));
            } else {
                binding.imageIvZoomImageFrag.setImage(ImageSource.bitmap(bitmap!!))
            }
        }

        binding.closeIbZoomImageFrag.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        const val ZOOM_IMAGE_DIALOG_FRAGMENT_TAG = "ZOOM_IMAGE_DIALOG_FRAGMENT"

        /**
         * The values go into fields rather than arguments, so they are lost when the system
         * recreates the fragment.
         */
        fun newInstance(dataUrl: TextRecogniseResponse.DataUrl, dialogWidth: Int?, dialogHeight: Int?, bitmap: Bitmap?): ZoomImageDialogFragment {
            return ZoomImageDialogFragment().apply {
                this.dataUrl = dataUrl
                this.dialogWidth = dialogWidth
                this.dialogHeight = dialogHeight
                this.bitmap = bitmap
            }
        }
    }
}
