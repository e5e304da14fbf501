/*
 * Adapter over the BetterVideoPlayer callback interface that gives every event a no-op body, so a
 * listener overrides only the events it handles, such as completion or errors, and ignores the
 * rest.
 */
package com.garlero.riseliving.interfaces

import com.halilibo.bettervideoplayer.BetterVideoCallback
import com.halilibo.bettervideoplayer.BetterVideoPlayer

interface VideoPlayerCallBack : BetterVideoCallback {
    override fun onStarted(player: BetterVideoPlayer?) = Unit
    override fun onPaused(player: BetterVideoPlayer?) = Unit
    override fun onPreparing(player: BetterVideoPlayer?) = Unit
    override fun onPrepared(player: BetterVideoPlayer?) = Unit
    override fun onBuffering(percent: Int) = Unit
    override fun onError(player: BetterVideoPlayer?, e: Exception?) = Unit
    override fun onCompletion(player: BetterVideoPlayer?) = Unit
    override fun onToggleControls(player: BetterVideoPlayer?, isShowing: Boolean) = Unit
}
