/*
 * Callback that receives a video URI for full-screen playback.
 */
package com.beldaza.ui.video

interface PlayVideoFullscreenListener {
    fun onPlayVideoFullScreenReceived(uri: String)
}
