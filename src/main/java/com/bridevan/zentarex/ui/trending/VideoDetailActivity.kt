/*
 * Shows a vertical, page-snapping video feed that opens on the item passed in the intent and then
 * appends history pages fetched through FeedViewModel. Playback runs through VideoFeedViewModel,
 * whose playState.currentPosition drives pausing, resuming, progress reporting and the coin
 * progress view bound to RewardRoundManager. initData must run before initViews and the lifecycle
 * callbacks, because refreshContent and onPause/onResume read the lateinit adapter and helper it
 * builds. A coroutine poller (timerJob) and a runnable posted on the list track playback; pause,
 * destroy and refresh each cancel both before doing anything else.
 */
package com.bridevan.zentarex.ui.trending

import app.detail.listeners.VideoDetailViewFactory
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import app.account.FunctionObserverAdapter
import adapter.LoadMoreAdapter
import adapter.LoadMoreAdapter as LoadMoreAdapterImpl
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.QuickAdapterHelper
import app.core.AppFlags
import app.detail.listeners.ChangeCallbackDispatcher
import app.detail.listeners.DiscoverScrollListener
import app.detail.listeners.FeedAutoPlayScrollListener
import app.detail.listeners.VideoDetailCallback
import app.detail.listeners.VideoDetailCallback2
import app.detail.listeners.VideoDetailClickListener
import app.detail.listeners.VideoDetailRefreshListener
import app.detail.listeners.VideoDetailRunnable
import app.feed.DiscoverFeedAdapter
import app.feed2.FeedViewModel
import app.feed2.VideoFeedViewModel
import app.feed3.FollowActionHandler
import app.hooks.CommonUtils
import app.statusbar.setLightStatusBar
import app.work.RewardRoundManager
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.bridevan.zentarex.common.base.BaseActivity
import com.bridevan.zentarex.common.bean.ContentFeedData
import com.bridevan.zentarex.common.bean.PageInfoBean
import com.bridevan.zentarex.databinding.ActivityVideoDetailBinding
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.feed.prepare
import app.detail.listeners.VideoDetailProgressPoller

class VideoDetailActivity : BaseActivity<ActivityVideoDetailBinding>() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Paging cursor shared by the first load and every load-more; refreshContent resets it so a
     * refresh starts from the first page again.
     */
    val pageInfo: PageInfoBean by lazy { PageInfoBean() }

    private lateinit var mDiscoverAdapter: DiscoverFeedAdapter
    /**
     * Read from the intent (default 1) and passed both to the adapter and to every play report.
     */
    @JvmField var moduleId = 1

    /**
     * The opening item; when the intent has none, onCreate finishes the activity.
     */
    @JvmField var contentData: ContentFeedData? = null
    /**
     * At most one poller runs, because startTimer cancels any previous job before launching a new
     * one.
     */
    private var timerJob: Job? = null
    lateinit var actionHandler: FollowActionHandler
    private lateinit var mQuickAdapterHelper: QuickAdapterHelper


    override val viewModel: FeedViewModel by viewModels()

    val videoViewModel: VideoFeedViewModel by viewModels()

    /**
     * Posted on the RecyclerView, so it is removed through that view and nulled wherever playback
     * stops.
     */
    @JvmField var progressRunnable: VideoDetailRunnable? = null
    @JvmField val progressTicker = ChangeCallbackDispatcher(1, this)

    /**
     * Sent with each play report as 1 or 0.
     */
    @JvmField var autoPlayEnabled = false

    /** The adapter and helper under the names the Java listeners read; set in initViews. */
    @JvmField var discoverAdapter: DiscoverFeedAdapter? = null
    @JvmField var quickAdapterHelper: QuickAdapterHelper? = null

    /** The player view model under the name the Java listeners call. */
    fun getPlayerViewModel(): VideoFeedViewModel = videoViewModel

    /** The auto-play task posted after the first page lays out (GlobalLayoutDispatcher kind 1). */
    @JvmField var delayedTask: VideoDetailRunnable? = null

    /** The empty view the list shows when the feed cannot load. */
    @JvmField val dataLazy = lazy {
        // Inflated with attachToRoot false, so it gets the list's layout params but is not added
        // to the list here.
        layoutInflater.inflate(com.bridevan.zentarex.R.layout.laout_empty, binding.contentRlvVideoDetailAct, false)
    }

    override val insetsTarget: View get() = binding.main

    override fun onCreate(savedInstanceState: Bundle?) {
        // API 33+ uses the typed lookup; older versions cast with as?, so an extra of the wrong
        // type also yields null.
        contentData = if (Build.VERSION.SDK_INT >= 33) intent.getParcelableExtra("intent_data", ContentFeedData::class.java) else intent.getParcelableExtra<Parcelable>("intent_data") as? ContentFeedData
        moduleId = intent.getIntExtra("intent_module", 1)
        if (contentData == null) {
            // super.onCreate must still run before finish, since an Activity that skips it throws.
            super.onCreate(savedInstanceState)
            finish()
            return
        }

        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        cancelTimer()

        progressRunnable?.let {
            binding.contentRlvVideoDetailAct.removeCallbacks(it)
            progressRunnable = null
        }

        // The coin view is unbound and the reward manager disabled before the player is released.
        binding.coinProgressViewVideoDetailAct.stopCircleAnimation()
        RewardRoundManager.unbindView(binding.coinProgressViewVideoDetailAct)
        RewardRoundManager.setEnabledAndRefresh(false)

        videoViewModel.release()

        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()

        binding.coinProgressViewVideoDetailAct.stopCircleAnimation()
        RewardRoundManager.setEnabledAndRefresh(false)
        RewardRoundManager.setVisible(false)

        cancelTimer()
        progressRunnable?.let {
            binding.contentRlvVideoDetailAct.removeCallbacks(it)
            progressRunnable = null
        }

        // A negative position means nothing is playing, so there is nothing to report or pause.
        val position = videoViewModel.playState.value.currentPosition
        if (position >= 0) {
            // Reported before pausing, so the progress read from the player is the point where the
            // user left.
            reportPlayProgress(position)

            videoViewModel.pause()

            val video = (mDiscoverAdapter.items.getOrNull(position) as ContentFeedData?)
            // Only cards with cardType 1 have their playing state shown in the list.
            if (video?.cardType == 1) {
                mDiscoverAdapter.updatePlaying(binding.contentRlvVideoDetailAct, position, false)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // With coins disabled, the view is hidden and the manager turned off; otherwise it is
        // rebound, because onDestroy unbinds it.
        if (!AppFlags.coinEnabled) {
            binding.coinProgressViewVideoDetailAct.stopCircleAnimation()
            binding.coinProgressViewVideoDetailAct.visibility = View.GONE
            RewardRoundManager.setEnabledAndRefresh(false)
        } else {
            binding.coinProgressViewVideoDetailAct.visibility = View.VISIBLE
            binding.coinProgressViewVideoDetailAct.setCircleDurationMs(AppFlags.coinDurationMs)
            RewardRoundManager.bindView(binding.coinProgressViewVideoDetailAct)
            binding.coinProgressViewVideoDetailAct.setOnCoinClickListener {
                VideoDetailViewFactory(this, 1).invoke()
            }
            RewardRoundManager.setEnabledAndRefresh(true)

            // findFirstVisibleItemPosition returns -1 when nothing is laid out, and the guard
            // below skips that case.
            val firstVisiblePosition = (binding.contentRlvVideoDetailAct.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: -1
            if (firstVisiblePosition >= 0) {
                RewardRoundManager.onContentChanged((mDiscoverAdapter.items.getOrNull(firstVisiblePosition) as ContentFeedData?))
            }
            // The coin view is shown only while a video is actually playing.
            RewardRoundManager.setVisible(videoViewModel.playState.value.isPlaying)
        }

        val position = videoViewModel.playState.value.currentPosition

        if (position >= 0) {
            videoViewModel.resume()

            val video = (mDiscoverAdapter.items.getOrNull(position) as ContentFeedData?)
            if (video?.cardType == 1) {
                mDiscoverAdapter.updatePlaying(binding.contentRlvVideoDetailAct, position, true)
                // The progress poller restarts only for a playable card, matching where onPause
                // stopped it.
                startTimer()
            }
        }
    }

    override fun initViews() {
        // Guards against running the feed setup when onCreate is already finishing for lack of
        // data.
        if (contentData == null) {
            return
        }
        refreshContent()
    }

    override fun initData() {
        setLightStatusBar(false)
        actionHandler = FollowActionHandler(viewModel, this)

        // Forces the opening item to count as a playable card, so it is played, reported and
        // polled.
        contentData?.cardType = 1
        mDiscoverAdapter = DiscoverFeedAdapter(moduleId)
        discoverAdapter = mDiscoverAdapter
        val loadMoreAdapter: LoadMoreAdapter = LoadMoreAdapterImpl()
        // Load-more fetches the next page with the same pageInfo that refreshContent resets.
        loadMoreAdapter.loadMoreListener = onLoadMore { viewModel.loadHistoryFeed(pageInfo) }
        // The helper wraps the feed adapter with a trailing load-state footer, so the list is
        // given helper.adapter, not the feed adapter.
        val adapterHelper = QuickAdapterHelper.Builder(mDiscoverAdapter).setTrailingLoadStateAdapter(loadMoreAdapter).build()
        mQuickAdapterHelper = adapterHelper
        quickAdapterHelper = adapterHelper

        mDiscoverAdapter.prepare()
        mDiscoverAdapter.isStateViewEnable = true

        binding.contentRlvVideoDetailAct.layoutManager = LinearLayoutManager(this)
        binding.contentRlvVideoDetailAct.adapter = adapterHelper.adapter
        // Snaps to one item per fling, so the first visible position is the item on screen.
        PagerSnapHelper().attachToRecyclerView(binding.contentRlvVideoDetailAct)

        // Fresh mutable holders are handed to the auto-play listener, the int one starting at -1.
        binding.contentRlvVideoDetailAct.addOnScrollListener(
            DiscoverScrollListener(
                this, FeedAutoPlayScrollListener(
                    Ref.LongRef(), mDiscoverAdapter, videoViewModel,
                    Ref.IntRef().apply { element = -1 }, VideoDetailCallback2(this, 3)
                ), 1
            )
        )
    }

    override fun initListeners() {
        // Bound to this activity's lifecycle, so history updates are delivered only while it is
        // active.
        viewModel.history.observe(
            this,
            FunctionObserverAdapter(
                VideoDetailCallback2(this, 4),
                11
            )
        )
    }

    override fun initObservers() {
        binding.actionBarViewVideoDetailAct.setLeftButtonClickListener(VideoDetailClickListener(this, 0))
        binding.actionBarViewVideoDetailAct.setRightButtonClickListener(VideoDetailClickListener(this, 1))
        binding.swipeRefreshVideoDetailAct.setOnRefreshListener(VideoDetailRefreshListener(this))
        // Item clicks reuse the swipe-refresh listener class, with debouncing against repeated
        // taps.
        mDiscoverAdapter.setOnDebouncedItemClick(block = VideoDetailRefreshListener(this))

        mDiscoverAdapter.onLikeToggle = VideoDetailCallback(this, 1)
        mDiscoverAdapter.onFavoriteToggle = VideoDetailCallback(this, 2)
        mDiscoverAdapter.onShareToggle = VideoDetailCallback(this, 0)

        mDiscoverAdapter.onItemClick = VideoDetailCallback2(this, 0)

        mDiscoverAdapter.onChatClick = VideoDetailCallback2(this, 1)

        mDiscoverAdapter.onAvatarClick = VideoDetailCallback2(this, 2)

        mDiscoverAdapter.onNameClick = VideoDetailCallback2(this, 7)
    }


    /**
     * Left empty because the first load starts in refreshContent, called from initViews.
     */
    override fun loadData() {
    }

    /**
     * Reports how far the video at position has played; it returns early for a missing item, a
     * card type other than 1, no player, or an unknown duration.
     */
    fun reportPlayProgress(position: Int) {
        val video = (mDiscoverAdapter.items.getOrNull(position) as ContentFeedData?) ?: return

        if (video.cardType != 1) {
            return
        }

        val exoPlayer = videoViewModel.getPlayer() ?: return
        val currentPositionMs = exoPlayer.currentPosition
        val durationMs = exoPlayer.duration

        // Requiring a positive duration also keeps the division below from dividing by zero.
        if (durationMs <= 0 || currentPositionMs < 0) {
            return
        }

        // Integer division truncates: 45,500 ms of 120,000 gives 45 s and 4,550,000 / 120,000 = 37
        // %.
        val currentSeconds = currentPositionMs / 1000
        // Clamped, so a position that runs past the duration still reports 100.
        val progressRate = ((currentPositionMs * 100) / durationMs).toInt().coerceIn(0, 100)

        CommonUtils.reportPlayEvent(
            this, video.id.toString(), video.recommId,
            moduleId, currentSeconds, progressRate,
            "video", if (autoPlayEnabled) 1 else 0
        )
    }

    fun startTimer() {
        cancelTimer()
        // lifecycleScope cancels the poller on destroy even if cancelTimer is never reached.
        timerJob = lifecycleScope.launch {
            VideoDetailProgressPoller(this@VideoDetailActivity).poll()
        }
    }

    fun cancelTimer() {
        timerJob?.cancel()
        timerJob = null
    }

    fun refreshContent() {
        cancelTimer()

        progressRunnable?.let {
            binding.contentRlvVideoDetailAct.removeCallbacks(it)
            progressRunnable = null
        }

        val position = videoViewModel.playState.value.currentPosition
        // The adapter releases the visible item's playback only when something was playing, but
        // the player is stopped in both cases.
        if (position >= 0) {
            videoViewModel.pause()
            mDiscoverAdapter.releasePlayback(binding.contentRlvVideoDetailAct, position)
            videoViewModel.stop()
        } else {
            videoViewModel.stop()
        }

        binding.contentRlvVideoDetailAct.scrollToPosition(0)

        pageInfo.reset()

        // Resetting the footer to None lets load-more fire again after an earlier end or error
        // state.
        mQuickAdapterHelper.trailingLoadStateAdapter?.loadState = LoadState.None

        contentData?.let {
            // The adapter and the view model get the same one-item list, so list positions match
            // player positions.
            mDiscoverAdapter.submitList(listOf(it))
            videoViewModel.setFeedList(listOf(it))
        }

        viewModel.loadHistoryFeed(pageInfo)
    }
}
