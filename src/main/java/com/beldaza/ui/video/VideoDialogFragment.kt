/*
 * Shows a full-screen dialog with a transparent background that plays one video from a URL and
 * closes when its button is tapped. newInstance stores the URL. Once the view exists, setupViews
 * attaches the player and starts playback, or dismisses the dialog if there is no URL. The player
 * is created and released in paired lifecycle callbacks, and the SDK level decides which pair.
 */
package com.beldaza.ui.video

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.beldaza.databinding.FragmentVideoBinding
import com.google.android.exoplayer2.util.Util

class VideoDialogFragment : DialogFragment() {

    companion object {

        const val VIDEO_DIALOG_FRAGMENT_TAG: String = "VIDEO_DIALOG_FRAGMENT_TAG"

        fun newInstance(videoUrl: String): VideoDialogFragment {
            val dialog = VideoDialogFragment()
            // Stored on the field that setupViews reads later, once the view exists.
            dialog.videoUrl = videoUrl
            return dialog
        }
    }

    private var videoUrl: String? = null

    private var _binding: FragmentVideoBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    private val mediaPlayer = MediaPlayerImpl()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentVideoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    // On API 24+ the player follows onStart/onStop, below that onResume/onPause.
    override fun onStart() {
        super.onStart()
        // The SDK conditions here and in the other three callbacks split into two opposite cases,
        // so only one initialize/release pair runs.
        if (Util.SDK_INT > 23) {
            mediaPlayer.initializePlayer()
        }
        // Zero dim and match-parent size make the dialog cover the whole screen without darkening
        // what is behind it.
        dialog
            ?.window
            ?.let { window ->
                window.attributes?.let { params ->
                    params.dimAmount = 0.0f
                    window.attributes = params
                }
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
    }

    override fun onResume() {
        super.onResume()
        if (Util.SDK_INT <= 23) {
            mediaPlayer.initializePlayer()
        }
    }

    override fun onPause() {
        super.onPause()
        if (Util.SDK_INT <= 23) {
            mediaPlayer.releasePlayer()
        }
    }

    override fun onStop() {
        super.onStop()
        if (Util.SDK_INT > 23) {
            mediaPlayer.releasePlayer()
        }
    }

    private fun setupViews() {
        // A null or empty URL ends the dialog at once.
        if (videoUrl.isNullOrEmpty().not()) {
            // If there is no context, the view gets a null player.
            binding.vVideo.player = context?.let { mediaPlayer.getPlayerImpl(it) }
            videoUrl!!.let(mediaPlayer::play)
        } else {
            dismiss()
        }
        binding
            .btnClose
            .setOnClickListener {
                dismiss()
            }
    }
}
