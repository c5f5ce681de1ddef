/*
 * Keeps at most one ExoPlayer, built on the application context, together with the last url given
 * to play. getPlayerImpl stores the context and builds the player when none exists. releasePlayer
 * frees it, and the next initializePlayer builds a new one and starts the remembered url again.
 */
package com.beldaza.ui.video

import android.content.Context
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer

/**
 * The ExoPlayer of the full-screen video: created for a context, playing one url, released with
 * the dialog.
 */
class MediaPlayerImpl {
    private var context: Context? = null
    private var exoPlayer: SimpleExoPlayer? = null
    private var url: String? = null

    fun getPlayerImpl(context: Context): Player {
        this.context = context.applicationContext
        initializePlayer()
        return exoPlayer!!
    }

    fun initializePlayer() {
        val context = context ?: return
        if (exoPlayer == null) {
            exoPlayer = SimpleExoPlayer.Builder(context).build()
            url?.let(::play)
        }
    }

    /**
     * If no player exists yet, only the url is kept, to be played once a player is built.
     */
    fun play(url: String) {
        this.url = url
        exoPlayer?.apply {
            setMediaItem(MediaItem.fromUri(url))
            prepare()
            playWhenReady = true
        }
    }

    fun releasePlayer() {
        exoPlayer?.release()
        exoPlayer = null
    }
}
