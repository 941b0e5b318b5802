/*
 * Plays one chat video, taken from the launching intent, full screen and offers download and share
 * buttons once playback is ready. initData must run before initViews, because initViews uses the
 * lateinit playerManager that initData creates. When videoUrl is blank, initViews attaches no
 * listener and loads nothing. A coroutine progress poller follows the activity lifecycle: onResume
 * may start it, while onPause and onDestroy cancel it. Helper listener classes read and write
 * isScrubbing, isPlaying and videoUrl directly through their @JvmField fields.
 */
package com.bridevan.zentarex.ui.chat

import androidx.lifecycle.lifecycleScope
import androidx.media3.common.Player
import androidx.media3.session.legacy.PlayerManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.chat.ChatVideoPreviewInitializer
import app.chat.PlayerProgressPoller
import app.chat.VideoDownloadTask
import app.chat.VideoPlayerStateListener
import app.chat.VideoPreviewClickListener
import app.detail.listeners.TimeBarScrubListener
import app.statusbar.setLightStatusBar
import com.bridevan.zentarex.common.base.BaseActivity
import com.bridevan.zentarex.databinding.ActivityChatVideoPreviewBinding
import com.bridevan.zentarex.widget.LoadingDialog
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import zentarex.util.hide as hideAndroid
import zentarex.util.makeVisible as makeVisibleAndroid

class ChatVideoPreviewActivity : BaseActivity<ActivityChatVideoPreviewBinding>() {

    companion object {
        const val INITIAL_FLAG = 0

        @JvmStatic
        fun setStartButtonHidden(activity: ChatVideoPreviewActivity, hidden: Boolean) {
            // Static so helper classes holding only the activity can toggle the button; GONE also
            // frees its layout space.
            activity.binding.startVideoImgChatVideoPreviewAct.visibility = if (hidden) View.GONE else View.VISIBLE
        }
    }

    lateinit var playerManager: PlayerManager
    /** Set while the user drags the time bar (TimeBarScrubListener, Java). */
    @JvmField var isScrubbing = false
    /**
     * Handle of the running PlayerProgressPoller coroutine; null means no poller, the state
     * cancelProgressJob restores.
     */
    var progressJob: Job? = null

    var isPlayerReady = false
    @JvmField var isPlaying = false
    @JvmField var videoUrl: String = ""

    /**
     * Built on first use, so the first downloadVideo call creates it; the cast throws
     * ClassCastException if the initializer returns any other type.
     */
    val loadingDialog: LoadingDialog by lazy { ChatVideoPreviewInitializer(this, 0).invoke() as LoadingDialog }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A missing extra becomes an empty string, which initViews and downloadVideo both treat as
        // having no video.
        videoUrl = intent.getStringExtra("intent_video_url") ?: ""
        intent.getStringExtra("intent_cover_url") ?: ""
        super.onCreate(savedInstanceState)
    }

    override fun initData() {
        setLightStatusBar(false)
        playerManager = PlayerManager(this)
        with(binding) {
            // The loading view stays up and the start button stays hidden until showControls or
            // setStartButtonHidden change them.
            loadingChatVideoPreviewAct.visibility = View.VISIBLE
            startVideoImgChatVideoPreviewAct.visibility = View.GONE
            timeBarChatVideoPreviewAct.addListener(TimeBarScrubListener(this@ChatVideoPreviewActivity, 2))
        }
    }

    override fun initViews() {
        if (videoUrl.isBlank()) return

        val player = playerManager.s()
        // The state listener is added only when playerManager.s() returns a player; the load call
        // below runs either way.
        if (player != null) {
            val stateListener = VideoPlayerStateListener(this, player)
            player.addListener(stateListener)
        }

        playerManager.z(videoUrl, binding.playerChatVideoPreviewAct, null, ChatVideoPreviewInitializer(this, 1))
    }

    override val insetsTarget: View
        get() = binding.rootView

    override fun initObservers() {
        with(binding) {
            startVideoImgChatVideoPreviewAct.setOnClickListener(VideoPreviewClickListener(this@ChatVideoPreviewActivity, 0))
            rootView.setOnClickListener(VideoPreviewClickListener(this@ChatVideoPreviewActivity, 1))
            downloadTvChatVideoPreviewAct.setOnClickListener(VideoPreviewClickListener(this@ChatVideoPreviewActivity, 2))
            shareTvChatVideoPreviewAct.setOnClickListener(VideoPreviewClickListener(this@ChatVideoPreviewActivity, 3))
        }
    }

    override fun onResume() {
        super.onResume()
        val p = playerManager.s()
        if (p != null && p.playbackState == Player.STATE_READY) {
            if (!p.isPlaying) {
                playerManager.D()
            }
        }
        // The poller starts only if the player already reports playing here; playback that begins
        // later needs its own startProgressJob call.
        if (p != null && p.isPlaying) {
            startProgressJob()
        }
    }

    override fun onPause() {
        super.onPause()
        // No poller runs while the activity is paused; onResume starts a fresh one if the player
        // is playing.
        cancelProgressJob()
        playerManager.y()
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelProgressJob()
        playerManager.B()
    }

    override fun initListeners() {}

    override fun loadData() {}

    fun downloadVideo() {
        if (videoUrl.isBlank()) {
            showToast("无法获取视频下载地址")
            return
        }

        // Falls back to mp4 unless the URL path ends in a known video extension
        val ext = try {
            val path = Uri.parse(videoUrl).path ?: ""
            val candidate = path.substringAfterLast('.', "").lowercase()
            if (!candidate.isBlank() && candidate.length <= 5 && candidate in listOf(
                "mp4", "avi", "mkv", "mov", "wmv", "flv", "webm"
            )) candidate else "mp4"
        } catch (_: Exception) { "mp4" }

        // The millisecond timestamp keeps names from repeating across downloads.
        val fileName = "video_${System.currentTimeMillis()}.$ext"
        loadingDialog.show(supportFragmentManager, "")

        // Launched in lifecycleScope, so the download coroutine is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch { VideoDownloadTask(this@ChatVideoPreviewActivity, fileName)() }
    }

    fun showControls() {
        binding.loadingChatVideoPreviewAct.hideAndroid()
        binding.timeBarChatVideoPreviewAct.makeVisibleAndroid()
        binding.downloadTvChatVideoPreviewAct.makeVisibleAndroid()
        binding.shareTvChatVideoPreviewAct.makeVisibleAndroid()
    }

    fun startProgressJob() {
        cancelProgressJob()
        // Cancelling first means a repeated onResume replaces the old poller instead of running
        // two at once.
        progressJob = lifecycleScope.launch { PlayerProgressPoller(this@ChatVideoPreviewActivity)() }
    }

    fun cancelProgressJob() {
        // Safe to call with no job; clearing the field lets onResume tell that no poller is
        // active.
        progressJob?.cancel(null)
        progressJob = null
    }
}
