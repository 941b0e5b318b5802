/*
 * Plays one feed item's audio on a detail screen with the author row, a rotating record cover, a
 * cover-based background, title, social action bar, play/pause buttons, 15-second skips and a
 * scrubbable time bar. As in the article screen, the ContentFeedData and moduleId extras are read
 * before super.onCreate. initData creates playerManager and the time-bar listener; initViews,
 * onResume, onPause and onDestroy all touch playerManager, so initData must run first. A
 * Player.Listener added in initViews keeps the buttons, the polling coroutine and the record
 * rotation in step with the player, and startProgressUpdates/stopProgressUpdates keep at most one
 * polling job alive. The coin view is tied to RewardRoundManager while the screen is resumed and
 * AppFlags.coinEnabled is set.
 */
package com.bridevan.zentarex.ui.trending

import app.detail.listeners.AudioDetailCallback
import app.detail.listeners.ActionClickHandler
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Toast

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.C
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.session.legacy.PlayerManager
import androidx.media3.ui.TimeBar

import com.bridevan.zentarex.R
import com.bridevan.zentarex.common.base.BaseActivity
import com.bridevan.zentarex.common.bean.ContentFeedData
import com.bridevan.zentarex.databinding.ActivityAudioDetailBinding
import action.ArticleViewHolder

import app.core.AppFlags

import app.feed2.FeedViewModel

import app.feed3.FollowActionHandler

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import app.speech.AppNavigator

import app.work.RewardRoundManager

import app.statusbar.setLightStatusBar

import app.result.PageViewModel
import app.search.handlers.ViewActionHandler

class AudioDetailActivity : BaseActivity<ActivityAudioDetailBinding>() {

    companion object {
        /**
         * Negative times and C.TIME_UNSET show "00:00". Hours appear only when non-zero: 75,000 ms
         * gives "01:15", while 3,725,000 ms gives 1 h, 2 min, 5 s, shown as "01:02:05".
         */
        @JvmStatic
        fun formatTime(ms: Long): String {
            if (ms < 0 || ms == C.TIME_UNSET) return "00:00"
            val totalSeconds = ms / 1000
            val h = totalSeconds / 3600
            val m = (totalSeconds % 3600) / 60
            val s = totalSeconds % 60
            return if (h > 0) String.format("%02d:%02d:%02d", h, m, s)
            else String.format("%02d:%02d", m, s)
        }
    }

    /**
     * Same lazy FeedViewModel as the article screen; it backs viewModel and the
     * FollowActionHandler.
     */
    private val viewModelDelegate = ViewModelLazy(
        FeedViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )
    @JvmField var contentFeedData: ContentFeedData? = null
    lateinit var actionHandler: FollowActionHandler

    @JvmField var moduleId: Int = 1

    /**
     * Created in initData; every lifecycle callback after that calls into it.
     */
    lateinit var playerManager: PlayerManager

    /**
     * Holds the current polling coroutine; startProgressUpdates cancels any old one first, so at
     * most one runs.
     */
    private var progressJob: Job? = null
    /**
     * While true, the polling loop skips its UI writes but keeps looping.
     */
    var isUserSeeking = false
    private var wasPlayingBeforeSeek = false

    private var isBuffering = false
    private var isPrepared = false

    override fun onCreate(savedInstanceState: Bundle?) {
        contentFeedData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("intent_data", ContentFeedData::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("intent_data") as? ContentFeedData
        }
        // A missing extra leaves moduleId at 1.
        moduleId = intent.getIntExtra("intent_module", 1)
        super.onCreate(savedInstanceState)
    }

    /**
     * Stops and unbinds the coin view, disables rounds, cancels polling and releases the record
     * view, then calls playerManager.B() last.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.coinProgressViewAudioDetailAct.stopCircleAnimation()
        RewardRoundManager.unbindView(binding.coinProgressViewAudioDetailAct)
        RewardRoundManager.setEnabledAndRefresh(false)
        stopProgressUpdates()
        binding.recordRotateViewDiscoverAudioItem.release()
        playerManager.B()
    }

    /**
     * Besides disabling rounds, it hides them, cancels polling, calls playerManager.y() and pauses
     * the record rotation.
     */
    override fun onPause() {
        super.onPause()
        binding.coinProgressViewAudioDetailAct.stopCircleAnimation()
        RewardRoundManager.setEnabledAndRefresh(false)
        RewardRoundManager.setVisible(false)

        stopProgressUpdates()
        playerManager.y()
        binding.recordRotateViewDiscoverAudioItem.pauseRotation()
    }

    override fun onResume() {
        super.onResume()
        if (!AppFlags.coinEnabled) {
            binding.coinProgressViewAudioDetailAct.stopCircleAnimation()
            binding.coinProgressViewAudioDetailAct.visibility = View.GONE
            RewardRoundManager.setEnabledAndRefresh(false)
        } else {
            binding.coinProgressViewAudioDetailAct.visibility = View.VISIBLE
            binding.coinProgressViewAudioDetailAct.setCircleDurationMs(AppFlags.circleDurationMs)
            RewardRoundManager.bindView(binding.coinProgressViewAudioDetailAct)
            // The coin click requests a round tagged "coin_case_by_audio", the same tag initViews
            // passes to playerManager.z, then runs AudioDetailCallback.
            binding.coinProgressViewAudioDetailAct.setOnCoinClickListener {
                RewardRoundManager.requestRound("coin_case_by_audio")
                AudioDetailCallback(this, 0).invoke()
            }
            RewardRoundManager.setEnabledAndRefresh(true)
            contentFeedData?.let { RewardRoundManager.onContentChanged(it) }
        }

        // 仅在“已加载且处于暂停”时恢复；不要对 STATE_IDLE 调 play()
        val p = playerManager.s()
        if (p != null && p.playbackState == Player.STATE_READY && !p.isPlaying) {
            playerManager.D()
        }
        // Checked again after the resume step. If playback has not begun by then,
        // onIsPlayingChanged(true) from the listener added in initViews starts polling and
        // rotation later.
        if (p != null && p.isPlaying) {
            startProgressUpdates()
            binding.recordRotateViewDiscoverAudioItem.startRotation()
        }
        // Reward visibility follows playback; if s() returns null, that counts as not playing.
        RewardRoundManager.setVisible(p != null && p.isPlaying)
    }

    override val viewModel: PageViewModel get() = viewModelDelegate.value

    override fun initViews() {
        // Without content nothing is bound and no listener is added to the player.
        val content = contentFeedData ?: return

        binding.avatarImgAudioDetailAct.loadImage(content.authorAvatarUrl, R.drawable.ic_avatar, null)
        binding.nameTvAudioDetailAct.text = content.authorName
        binding.followTvAudioDetailAct.setCheckedSilently(content.isFollowingAuthor)

        binding.recordRotateViewDiscoverAudioItem.setCoverImage(content.coverImage)

        // The cover, blurred, becomes the screen's background (504: not grayscale).
        AppNavigator.postToLayout(this, content.coverImage, binding.main, 504)

        binding.titleTvDiscoverAudioItem.text = content.title
        binding.desTvDiscoverAudioItem.text = content.title

        binding.socialActionBarAudioDetailAct.setLikeCount(content.likeCount)
        binding.socialActionBarAudioDetailAct.setLikeSelected(content.isLike)
        binding.socialActionBarAudioDetailAct.setCollectionCount(content.favoriteCount)
        binding.socialActionBarAudioDetailAct.setCollectionSelected(content.isFavorite)
        binding.socialActionBarAudioDetailAct.setShareCount(content.shareCount)

        val audioUrl = content.audioUrl
        // With a blank URL, no listener is added and nothing is handed to playerManager.z.
        if (audioUrl.isNotBlank()) {
            // The listener is attached only if s() returns a player at this point; otherwise none
            // of the callbacks below fire.
            playerManager.s()?.addListener(object : Player.Listener {
                override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {
                    updatePlayPauseButton(isPlaying = playerManager.s()?.isPlaying == true)
                }

                // IDLE and BUFFERING show the loading row; READY swaps it for play or pause,
                // depending on isPlaying.
                override fun onPlaybackStateChanged(playbackState: Int) {
                    when (playbackState) {
                        Player.STATE_IDLE -> {
                            showLoading()
                            updatePlayPauseButton(isPlaying = false)
                        }

                        Player.STATE_BUFFERING -> {
                            showLoading()
                        }

                        Player.STATE_READY -> {
                            updatePlayPauseButton(playerManager.s()?.isPlaying == true)
                        }

                        // At the end of the track the bar and the current-time text reset to 0
                        // ("00:00"), the play button returns and polling stops.
                        Player.STATE_ENDED -> {
                            playerManager.stop()
                            binding.timeBarAudioDetailAct.setPosition(0)
                            binding.tvCurrentTimeAudioDetailAct.text = formatTime(0)
                            updatePlayPauseButton(false)
                            stopProgressUpdates()
                        }
                    }
                }

                // Buttons, polling and rotation follow isPlaying whatever caused the change,
                // including the play button, scrubbing and onResume.
                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    updatePlayPauseButton(isPlaying)
                    if (isPlaying) {
                        startProgressUpdates()
                        binding.recordRotateViewDiscoverAudioItem.startRotation()
                    } else {
                        stopProgressUpdates()
                        binding.recordRotateViewDiscoverAudioItem.pauseRotation()

                    }
                }

                // Errors get the same reset as the end of the track: position 0, play button
                // shown, no polling.
                override fun onPlayerError(error: PlaybackException) {
                    playerManager.stop()
                    stopProgressUpdates()
                    updatePlayPauseButton(false)
                    binding.timeBarAudioDetailAct.setPosition(0)
                    binding.tvCurrentTimeAudioDetailAct.text = formatTime(0)
                }
            })

            // The trailing lambda requests a reward round with the same tag the coin click uses.
            playerManager.z(audioUrl, null, null) {
                RewardRoundManager.requestRound("coin_case_by_audio")
            }
        }

        RewardRoundManager.onContentChanged(content)
    }

    /**
     * Sets up the status bar and insets, builds the FollowActionHandler and playerManager, shows
     * loading and wires the time bar.
     */
    override fun initData() {
        setLightStatusBar(false)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val sb =
                insets.getInsets(WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.displayCutout())
            // The inset is the union of status bar and display cutout, so a 24 px status bar with
            // no cutout gives 24 px of top padding; insets are returned unconsumed for child
            // views.
            v.updatePadding(top = sb.top)
            insets
        }

        actionHandler = FollowActionHandler(viewModelDelegate.value, this)

        playerManager = PlayerManager(this)

        // The loading row stays until a player state callback or a button swaps it for play or
        // pause.
        showLoading()

        binding.timeBarAudioDetailAct.addListener(object : TimeBar.OnScrubListener {
            // Polling stops first so the loop cannot move the bar while the user drags it.
            override fun onScrubStart(timeBar: TimeBar, position: Long) {
                stopProgressUpdates()
                playerManager.y()
            }

            // Seeks on every move so the audio follows the drag, not just the final release.
            override fun onScrubMove(timeBar: TimeBar, position: Long) {
                playerManager.t().seekTo(position)
            }

            // The canceled flag is not checked: the release position is always sought, polling
            // restarts and playerManager.D() is called.
            override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
                playerManager.t().seekTo(position)
                startProgressUpdates()
                playerManager.D()
            }
        })
    }

    override fun initListeners() {}

    override fun initObservers() {
        binding.backImgAudioDetailAct.setOnClickListener { finish() }

        // Follow changes go to ViewActionHandler with 2.
        binding.followTvAudioDetailAct.setOnCheckedChangeListener { _, isChecked -> ViewActionHandler(2, this).invoke(binding.followTvAudioDetailAct, isChecked) }

        binding.avatarImgAudioDetailAct.setOnClickListener {
            contentFeedData?.let { startActivity(Intent(this, AuthorActivity::class.java).putExtra("intent_local_data", it)) }
        }
        binding.nameTvAudioDetailAct.setOnClickListener {
            contentFeedData?.let { startActivity(Intent(this, AuthorActivity::class.java).putExtra("intent_local_data", it)) }
        }

        // Starts polling and rotation right away instead of waiting for onIsPlayingChanged; a
        // later callback calls the same methods again.
        binding.playLlAudioDetailAct.setOnClickListener {
            playerManager.D()
            startProgressUpdates()
            binding.recordRotateViewDiscoverAudioItem.startRotation()
        }

        binding.pauseLlAudioDetailAct.setOnClickListener {
            playerManager.y()
            stopProgressUpdates()
            binding.recordRotateViewDiscoverAudioItem.pauseRotation()
        }

        // Both buttons skip 15,000 ms through seekBy, which clamps the target.
        binding.exoFfwdAudioDetailAct.setOnClickListener { seekBy(15_000L) }
        binding.exoRewAudioDetailAct.setOnClickListener { seekBy(-15_000L) }

        binding.socialActionBarAudioDetailAct.setOnActionListener(object :
            ArticleViewHolder {
            override fun onLikeClicked(newSelected: Boolean) {
                Toast.makeText(this@AudioDetailActivity, "like=$newSelected", Toast.LENGTH_SHORT).show()
            }

            override fun onCollectClicked(newSelected: Boolean) {
                Toast.makeText(this@AudioDetailActivity, "collect=$newSelected", Toast.LENGTH_SHORT).show()
            }

            override fun onShareClicked() {
                Toast.makeText(this@AudioDetailActivity, "分享", Toast.LENGTH_SHORT).show()
            }
        })
        // The bar reports to ActionClickHandler, which likes, saves and shares for real; it replaces the listener above.
        binding.socialActionBarAudioDetailAct.setOnActionListener(ActionClickHandler(1, this))
    }

    override fun loadData() {}

    // ---------------------------
    // Player helpers
    // ---------------------------

    fun startProgressUpdates() {
        // Cancelling first means repeated calls from buttons, scrubbing and listener callbacks
        // still leave a single loop.
        stopProgressUpdates()
        // The job runs in lifecycleScope, so it ends with the activity even if stopProgressUpdates
        // is never called.
        progressJob = lifecycleScope.launch {
            while (isActive) {
                if (!isUserSeeking) {
                    val current = playerManager.getCurrentTime()
                    val duration = playerManager.getDuration()
                    // Until the player reports a positive duration, the texts and bar keep
                    // whatever they showed before.
                    if (duration > 0) {
                        binding.tvCurrentTimeAudioDetailAct.text = formatTime(current)
                        binding.tvTotalTimeAudioDetailAct.text = formatTime(duration)
                        binding.timeBarAudioDetailAct.setPosition(current)
                        binding.timeBarAudioDetailAct.setDuration(duration)
                    }
                }
                // Polls five times a second while active; the delay also yields, so cancellation
                // takes effect here.
                delay(200)
            }
        }
    }

    private fun stopProgressUpdates() {
        progressJob?.cancel()
        progressJob = null
    }

    /**
     * The loading row is always hidden here, and exactly one of play and pause is visible.
     */
    private fun updatePlayPauseButton(isPlaying: Boolean) {
        binding.loadingLlAudioDetailAct.visibility = View.GONE
        binding.playLlAudioDetailAct.visibility = if (isPlaying) View.INVISIBLE else View.VISIBLE
        binding.pauseLlAudioDetailAct.visibility = if (isPlaying) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Does nothing when s() returns null. Example: from 10,000 ms, going back 15,000 gives -5,000,
     * clamped to 0; at 170,000 ms of a 180,000 ms track, going forward gives 185,000, clamped to
     * 180,000.
     */
    private fun seekBy(offsetMs: Long) {
        val p = playerManager.s() ?: return
        wasPlayingBeforeSeek = p.isPlaying
        isUserSeeking = true
        // An unknown duration leaves Long.MAX_VALUE as the upper bound, so only the lower clamp at
        // 0 applies.
        val duration = if (p.duration != C.TIME_UNSET) p.duration else Long.MAX_VALUE
        val newPos = (p.currentPosition + offsetMs).coerceIn(0L, duration)
        playerManager.t().seekTo(newPos)
        isUserSeeking = false
    }

    /**
     * INVISIBLE rather than GONE keeps the hidden buttons' space, so the row does not shift when
     * they reappear.
     */
    private fun showLoading() {
        binding.loadingLlAudioDetailAct.visibility = View.VISIBLE
        binding.playLlAudioDetailAct.visibility = View.INVISIBLE
        binding.pauseLlAudioDetailAct.visibility = View.INVISIBLE
    }
}
