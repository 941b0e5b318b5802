/*
 * Wraps a single ExoPlayer in a FrameLayout that also observes a lifecycle. loadVideo attaches the
 * player to at most one PlayerView and starts a URL, while play, pause, seekTo, stop and release
 * all drive that same player. Lifecycle callbacks map onPause to pause, onStop to stop and
 * onDestroy to release. currentVideoUrl records the last loaded URL and is cleared by stop and
 * release.
 */
package com.bridevan.zentarex.media

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.FrameLayout

import app.player.PlayerEventListener

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

class ZentaRexVideoPlayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), DefaultLifecycleObserver {

    // 延迟初始化
    private val exoPlayer by lazy {
        ExoPlayer.Builder(context).build()
    }

    init {
        // The lazy player is declared before this block, so reading it here builds the player
        // during construction rather than deferring it.
        exoPlayer.addListener(PlayerEventListener(this))
    }

    @JvmField var playerView: PlayerView? = null
    private var currentVideoUrl: String? = null

    var onVideoReadyListener: (() -> Unit)? = null
    var onErrorListener: Function1<PlaybackException, *>? = null
    var onPlaybackStateChangedListener: Function1<Int, *>? = null

    val player: ExoPlayer get() = exoPlayer

    /**
     * 加载视频并可选择绑定到PlayerView
     *
     * @param videoUrl 视频URL
     * @param view 目标PlayerView，如果为null则仍然使用本地播放器
     */
    fun loadVideo(videoUrl: String, view: PlayerView?) {
        if (TextUtils.isEmpty(videoUrl)) return

        // 更新PlayerView绑定状态
        if (playerView != view) {
            // The new view is attached before the old one is cleared. When view is null, only the
            // old binding is removed and playback goes on with no view attached.
            view?.player = exoPlayer
            playerView?.player = null
        }
        playerView = view

        // A busy player is stopped and emptied first, so the new item is set and prepared from
        // idle.
        if (exoPlayer.playbackState != Player.STATE_IDLE) {
            exoPlayer.stop()
            exoPlayer.clearMediaItems()
        }

        val mediaItem = MediaItem.fromUri(videoUrl)
        exoPlayer.setMediaItem(mediaItem)
        exoPlayer.prepare()
        exoPlayer.play()
        currentVideoUrl = videoUrl
    }

    fun play() {
        exoPlayer.play()
    }

    fun pause() {
        exoPlayer.pause()
    }

    fun stop() {
        exoPlayer.stop()
        // Rewinding after stop means a later prepare and play starts from the beginning, not from
        // the old position.
        exoPlayer.seekTo(0L)
        currentVideoUrl = null
    }

    fun seekTo(position: Long) {
        // Negative positions are clamped, so seekTo(-500) seeks to 0.
        exoPlayer.seekTo(if (position < 0) 0L else position)
    }

    fun release() {
        // The PlayerView drops its reference before the player is released underneath it.
        detachPlayerView()
        exoPlayer.stop()
        exoPlayer.release()
        currentVideoUrl = null
    }


    fun getCurrentVideoUrl(): String? = currentVideoUrl

    override fun onDestroy(owner: LifecycleOwner) {
        this.release()
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
        this.stop()
    }

    override fun onPause(owner: LifecycleOwner) {
        this.pause()
    }

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {}

    /**
     * 解除PlayerView与播放器的绑定
     */
    private fun detachPlayerView() {
        exoPlayer.let {
            playerView?.player = null
        }
        playerView = null
    }

    companion object {
        private const val defaultInt: Int = 0

        /**
         * Returns the same instance as the player property, for static callers.
         */
        @JvmStatic fun exoPlayerOf(player: ZentaRexVideoPlayer): ExoPlayer = player.exoPlayer
    }
}
