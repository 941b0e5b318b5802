/*
 * Shows the discover feed as a vertical list that pages one card at a time. Its audio and video
 * cards play through a player held by an activity-scoped view model. requestFirstPage resets
 * pageInfo and asks the fragment's view model for a page; the discoverFeed observer hands each
 * result to setContentFeed and moves pageInfo on, and LoaderHandler is the load-more listener.
 * Play progress is reported every second by the coroutine that startTimer launches and cancelTimer
 * stops, and also when a card is paged away from, on pause and through the adapter's
 * onProgressReport. onResume and onPause switch the coin ring and reward rounds on or off
 * following the app's coin flag.
 */
package com.bridevan.zentarex.ui.trending

import app.detail.listeners.DiscoverPanelSupplier
import app.feed.DiscoverFeedAdapter as DiscoverAdapter
import app.feed3.FollowActionHandler
import app.feed.AudioViewHolder as DiscoverAudioViewHolder

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.work.RewardRoundManager as CoinTaskManager

import app.feed.prepare
import com.bridevan.zentarex.common.base.BaseFragment
import com.bridevan.zentarex.common.bean.ContentFeedData
import com.bridevan.zentarex.common.bean.PageInfoBean
import com.bridevan.zentarex.databinding.FragmentDiscoverBinding

import app.core.AppFlags as CashFlowConfig

import exposure.ExposureHelper

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import adapter.LoadMoreAdapter as DiscoverLoadMoreAdapter
import loader.LoaderHandler

import locale.LanguageConfig

import refresh.Refreshable

import app.hooks.CommonUtils as PlayReporter

import app.feed2.VideoFeedViewModel as AudioPlayViewModel
import app.feed2.FeedViewModel as TrendingViewModel

import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState

/**
 * DESC：发现页面fragment
 */
class DiscoverFragment : BaseFragment<FragmentDiscoverBinding>(), Refreshable {

    lateinit var mDiscoverAdapter: DiscoverAdapter
    lateinit var mQuickAdapterHelper: QuickAdapterHelper
    var exposureHelper: ExposureHelper? = null
    lateinit var actionHandler: FollowActionHandler

    /** 播放进度定时上报协程 */
    var loadJob: Job? = null

    /** The delayed first-layout task (GlobalLayoutDispatcher kind 0 sets it, DiscoverActionHandler clears it). */
    @JvmField
    var pendingRunnable: Runnable? = null

    /** Player events of the playing card (progress report, reward round), as VideoDetailActivity's progressTicker. */
    @JvmField val progressTicker = app.detail.listeners.ChangeCallbackDispatcher(0, this)

    /** The list's empty view, made on first use (DiscoverActionHandler, Java, shows it for an empty page). */
    @JvmField val playerLazy: Lazy<View> = lazy {
        layoutInflater.inflate(com.bridevan.zentarex.R.layout.laout_empty, binding.contentRlvDiscoverFrag, false)
    }

    /** 当前播放是否由自动播放触发，上报进度时作为 autoSign */
    @JvmField var autoPlayEnabled: Boolean = false

    /** mDiscoverAdapter under the name the Java listeners read; set in initData. */
    @JvmField var discoverAdapter: DiscoverAdapter? = null

    /**
     * This view model is scoped to the fragment, while audioViewModel is shared across the
     * activity. The player and play state therefore belong to the activity's view model, and
     * onDestroyView releases them explicitly.
     */
    override val viewModel: TrendingViewModel by viewModels()
    val audioViewModel: AudioPlayViewModel by activityViewModels()
    val pageInfo: PageInfoBean by lazy { PageInfoBean() }
    /**
     * Language at the time of the last load. onResume compares it with the current language and
     * refreshes the list when they differ.
     */
    var currentTab: String = LanguageConfig.currentLanguage

    val player by lazy { audioViewModel.getPlayer() }

    /** 页面重新可见时，当前条目仍在播放则恢复进度上报 */
    val pageScrollListener = Runnable {
        if (audioViewModel.playState.value.isPlaying) startTimer()
    }

    override fun initViews() {
        // Pull-to-refresh stays off until the first discoverFeed result turns it back on.
        binding.swipeRefreshDiscoverFrag.isEnabled = false
        requestFirstPage()
    }

    override fun initData() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            view.setPadding(view.paddingLeft, top, view.paddingRight, view.paddingBottom)
            insets
        }

        // discoverAdapter points to the same adapter instance, for code that reads the nullable
        // field.
        mDiscoverAdapter = DiscoverAdapter(1)
        discoverAdapter = mDiscoverAdapter
        mQuickAdapterHelper = QuickAdapterHelper.Builder(
            mDiscoverAdapter
        ).setTrailingLoadStateAdapter(
            DiscoverLoadMoreAdapter().apply {
                setOnLoadMoreListener(LoaderHandler(this@DiscoverFragment))
            }
        ).build()

        mDiscoverAdapter.prepare()

        mDiscoverAdapter.isStateViewEnable = true

        binding.contentRlvDiscoverFrag.layoutManager = LinearLayoutManager(requireContext())
        binding.contentRlvDiscoverFrag.adapter = mQuickAdapterHelper.adapter

        // Snaps each fling to a single card, so the vertical list moves one item at a time.
        PagerSnapHelper().attachToRecyclerView(binding.contentRlvDiscoverFrag)

        val controller = audioViewModel
        val adapter = mDiscoverAdapter
        val onProgressUpdate: (Int) -> Unit = { position -> reportPlayProgress(position) }
        // These locals are captured by onPageSettled and live as long as the scroll listener.
        // lastItem stays null until a settled position has an item.
        var lastPosition = -1
        var lastItem: ContentFeedData? = null
        // 列表翻页停稳后：上报并暂停上一条，再记录当前条目
        val onPageSettled: (Int) -> Unit = { position ->
            if (position != lastPosition) {
                // For example, settling on 0 only records it, and settling on 0 again does
                // nothing. Settling next on 1 reports progress for 0, pauses the player and
                // records 1.
                if (lastItem != null) {
                    onProgressUpdate(lastPosition)
                    controller.pause()
                }
                lastPosition = position
                lastItem = (adapter.items.getOrNull(position) as ContentFeedData?)
            }
        }
        binding.contentRlvDiscoverFrag.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Returns early when the layout manager is not a LinearLayoutManager, and
                    // skips -1, which is given while no card is fully visible.
                    val position = (recyclerView.layoutManager as? LinearLayoutManager)
                        ?.findFirstCompletelyVisibleItemPosition() ?: return
                    if (position >= 0) onPageSettled(position)
                }
            }
        })
        exposureHelper = ExposureHelper(viewModel, this)
        actionHandler = FollowActionHandler(viewModel, this)
    }

    override fun onDestroyView() {
        // Reporting and the pending layout task stop before the shared player is released and the
        // coin ring is unbound, so neither runs against the destroyed view.
        cancelTimer()
        pendingRunnable?.let {
            binding.contentRlvDiscoverFrag.removeCallbacks(it)
            pendingRunnable = null
        }
        audioViewModel.release()
        binding.coinProgressViewDiscoverFrag.cancel()
        CoinTaskManager.unbindView(binding.coinProgressViewDiscoverFrag)
        CoinTaskManager.setEnabledAndRefresh(false)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Posted so it runs after layout, and only if the fragment is still resumed by then.
        view?.post {
            if (isResumed) pageScrollListener.run()
        }
        // A language change since the last load discards the list and reloads it.
        if (currentTab != LanguageConfig.currentLanguage) {
            currentTab = LanguageConfig.currentLanguage
            refreshList()
        }
        // With coins off the ring is hidden and reward rounds are disabled, and the return skips
        // the binding below.
        if (!CashFlowConfig.coinEnabled) {
            // 金币功能关闭：隐藏金币环并停止心跳
            binding.coinProgressViewDiscoverFrag.cancel()
            binding.coinProgressViewDiscoverFrag.visibility = View.GONE
            CoinTaskManager.setEnabledAndRefresh(false)
            return
        }

        // 金币流程相关：显示环形倒计时、心跳管理
        binding.coinProgressViewDiscoverFrag.visibility = View.VISIBLE
        // The ring is bound to CoinTaskManager before rounds are enabled. Its click collects coins
        // and then invokes DiscoverPanelSupplier with kind 0.
        binding.coinProgressViewDiscoverFrag.setCircleDurationMs(CashFlowConfig.circleDurationMs)
        CoinTaskManager.bindView(binding.coinProgressViewDiscoverFrag)
        binding.coinProgressViewDiscoverFrag.setOnCoinClickListener { viewModel.collectCoins(); DiscoverPanelSupplier(this, 0).invoke() }
        CoinTaskManager.setEnabledAndRefresh(true)
        // The ring is started after a post, and only if the fragment still has a view by then.
        binding.coinProgressViewDiscoverFrag.post {
            if (view != null) binding.coinProgressViewDiscoverFrag.start()
        }
    }

    override fun onPause() {
        super.onPause()
        // The coin ring stops on every pause. The player work below is skipped when the view is
        // already gone.
        binding.coinProgressViewDiscoverFrag.cancel()
        CoinTaskManager.setEnabledAndRefresh(false)

        if (view != null) {
            cancelTimer()
            pendingRunnable?.let {
                binding.contentRlvDiscoverFrag.removeCallbacks(it)
                pendingRunnable = null
            }

            // 暂停当前播放的条目并上报进度
            val audioControl = audioViewModel.playState.value
            val position = audioControl.currentPosition
            // A negative currentPosition means no current card, so nothing is reported or paused.
            // For a cardType 1 card the adapter is also told to show it as paused.
            if (position >= 0) {
                reportPlayProgress(position)
                audioViewModel.pause()

                val item = (mDiscoverAdapter.items.getOrNull(audioControl.currentPosition) as ContentFeedData?)
                if (item != null && item.cardType == 1) {
                    mDiscoverAdapter.updatePlayState(binding.contentRlvDiscoverFrag, audioControl.currentPosition, false)
                    return
                }
            }
        }
    }

    override fun initListeners() {
        // The page number passed to setContentFeed is pageInfo.page as it stands before nextPage
        // moves it on.
        viewModel.discoverFeed.observe(viewLifecycleOwner) { result ->
            binding.swipeRefreshDiscoverFrag.isRefreshing = false
            binding.swipeRefreshDiscoverFrag.isEnabled = true
            if (result.isSuccess) {
                setContentFeed(result.data.feeds.orEmpty().toMutableList(), result.data.isLast, binding.contentRlvDiscoverFrag,
                    mQuickAdapterHelper,
                    mDiscoverAdapter, 0, pageInfo.page
                ) { feed, position ->
                    feed.exposureReportData = exposureHelper?.onReceiveData(
                        feed.authorId, feed, position
                    )
                }
                // Load-more asks for the page after the one received, until the last one.
                if (!result.data.isLast) pageInfo.nextPage()
            } else {
                mQuickAdapterHelper.onLoadErrorDefView(binding.contentRlvDiscoverFrag,
                    mQuickAdapterHelper)
            }
        }
    }

    override fun initObservers() {
        binding.swipeRefreshDiscoverFrag.setOnRefreshListener {
            refreshList()
        }

        retryOnStateView(mDiscoverAdapter) {
            refreshList()
        }

        // Author taps open AuthorActivity with the card under "intent_local_data", the key
        // AuthorActivity's onCreate reads.
        mDiscoverAdapter.onAuthorClick = { data ->
            val intent = Intent(requireContext(), AuthorActivity::class.java)
            intent.putExtra("intent_local_data", data)
            startActivity(intent)
        }
        mDiscoverAdapter.onPlayClick = { position, state -> onPlayStateChanged(position, state) }
        mDiscoverAdapter.onDetailClick = { data, position -> openAudioDetail(data, position) }
        // Autoplay sets the flag before toggling, and onManualPlay clears it. reportPlayProgress
        // sends the flag as autoSign 1 or 0.
        mDiscoverAdapter.onAutoPlay = { position, state ->
            autoPlayEnabled = true
            onPlayStateChanged(position, state)
        }
        mDiscoverAdapter.onItemExposed = { data -> exposureHelper?.onExposure(data) }
        mDiscoverAdapter.onManualPlay = { _ -> autoPlayEnabled = false }
        mDiscoverAdapter.onLikeClick = { data -> viewModel.like(data) }
        mDiscoverAdapter.onFollowClick = { data -> viewModel.follow(data.authorId) }
        // The card bar's save, share and "to chat" go to the fragment's own handlers, in the slots
        // VideoDetailActivity fills the same way (ConnectorClickCallback codes 1, 2 and 3).
        mDiscoverAdapter.onShareToggle = app.detail.listeners.DiscoverToggleHandler(this, 2)
        mDiscoverAdapter.onChatClick = app.detail.listeners.DiscoverActionHandler(this, 2)
        mDiscoverAdapter.onAvatarClick = app.detail.listeners.DiscoverActionHandler(this, 3)
        mDiscoverAdapter.onProgressReport = { position -> reportPlayProgress(position) }
    }

    /** 刷新列表：先停止当前播放并重置播放状态，再回到顶部重新拉取第一页 */
    override fun refreshList() {
        // If a card is current, it is paused and its adapter state reset before the player stops.
        // With no current card the player is only stopped.
        cancelTimer()
        pendingRunnable?.let {
            binding.contentRlvDiscoverFrag.removeCallbacks(it)
            pendingRunnable = null
        }

        val position = audioViewModel.playState.value.currentPosition

        if (position >= 0) {
            audioViewModel.pause()
            mDiscoverAdapter.resetPlayState(binding.contentRlvDiscoverFrag, position)
            audioViewModel.stop()
        } else {
            audioViewModel.stop()
        }

        binding.swipeRefreshDiscoverFrag.isRefreshing = true
        // The spinner is shown here and cleared by the discoverFeed observer when the result
        // arrives.
        binding.contentRlvDiscoverFrag.scrollToPosition(0)

        requestFirstPage()
    }

    /** 打开音频详情页：该条正在播放时先暂停并停止旋转动画 */
    fun openAudioDetail(
        data: ContentFeedData,
        position: Int,
    ) {
        val audioControl = audioViewModel.playState.value

        // The holder check skips stopping the rotation when the card's holder is off screen. The
        // adapter's play state and the reporting timer are stopped either way.
        if (audioControl.currentPosition == position && audioControl.isPlaying) {
            audioViewModel.pause()
            val holder = binding.contentRlvDiscoverFrag.findViewHolderForAdapterPosition(position)
            if (holder is DiscoverAudioViewHolder) {
                holder.binding.recordRotateViewDiscoverAudioItem.stopRotation()
            }

            mDiscoverAdapter.updatePlayState(
                binding.contentRlvDiscoverFrag,
                position,
                false
            )

            cancelTimer()
        }

        val intent = Intent(requireContext(), AudioDetailActivity::class.java)
        val bundle = Bundle()
        // The card is passed under "intent_data", the same key AuthorActivity uses when it opens
        // AudioDetailActivity.
        bundle.putParcelable("intent_data", data)
        intent.putExtras(bundle)
        requireActivity().startActivity(intent)
    }

    /** 重置分页与加载状态并请求第一页 */
    fun requestFirstPage() {
        // pageInfo is the same object the discoverFeed observer advances, so resetting it here
        // restarts paging.
        pageInfo.reset()
        mQuickAdapterHelper.trailingLoadStateAdapter?.loadState = LoadState.None
        viewModel.loadDiscoverFeed(pageInfo)
    }

    /** 上报指定条目的播放进度，仅音频和视频卡片 */
    fun reportPlayProgress(
        currentItem: Int,
    ) {
        // Returns without reporting when the position is outside the items (including -1), when
        // there is no player, or when the duration is not positive or the position is negative.
        val item = (mDiscoverAdapter.items.getOrNull(currentItem) as ContentFeedData?) ?: return
        
        // cardType != 1 && cardType != 2 时直接 return
        if (item.cardType != 1 && item.cardType != 2) return
        
        val exoPlayer = audioViewModel.getPlayer() ?: return
        val currentPositionMs = exoPlayer.currentPosition
        val durationMs = exoPlayer.duration
        if (durationMs <= 0 || currentPositionMs < 0) return
        
        // Seconds are truncated and percent is clamped to 0..100. For example, at 45,500 ms of
        // 180,000 ms, currentTime is 45 and percent is 4,550,000 / 180,000 = 25.
        val currentTime = currentPositionMs / 1000
        val percent = ((currentPositionMs * 100) / durationMs).toInt().coerceIn(0, 100)
        
        val autoSign = if (autoPlayEnabled) 1 else 0
        
        // 根据 cardType 判断类型
        val type =
            when (item.cardType) {
                1 -> "video"
                2 -> "podcast"
                else -> "video"
            }
        
        PlayReporter.reportPlayEvent(
            requireContext(),
            item.id.toString(),
            item.recommId,
            1,
            currentTime,
            percent,
            type,
            autoSign,
        )
    }

    /**
     * 启动播放进度定时上报协程
     */
    fun startTimer() {
        cancelTimer()
        // Any previous loop is cancelled first, so only one reporter runs at a time. Each second
        // it reports whatever position the play state holds, and cancelling the job ends the delay
        // and the loop.
        loadJob = lifecycleScope.launch {
            while (isActive) {
                delay(1000L)
                reportPlayProgress(audioViewModel.playState.value.currentPosition)
            }
        }
    }

    /**
     * Calling it when no job is running does nothing.
     */
    fun cancelTimer() {
        loadJob?.cancel()
        loadJob = null
    }

    fun onPlayStateChanged(position: Int, newState: Int) {
        val audioControl = audioViewModel.playState.value
        // Taps on any card other than the player's current one are ignored.
        if (audioControl.currentPosition != position) return

        when {
            // Pausing hides the coin task and stops reporting. Resuming shows the coin task but
            // restarts reporting only when newState is 1. For example, with card 3 current and
            // paused, newState 1 resumes playback and starts the timer, while any other value
            // resumes it without the timer.
            audioControl.isPlaying -> {
                audioViewModel.pause()
                CoinTaskManager.setVisible(false)
                mDiscoverAdapter.updatePlayState(binding.contentRlvDiscoverFrag, position, false)
                cancelTimer()
            }

            else -> {
                val wasWaiting = newState == 1
                audioViewModel.resume()
                CoinTaskManager.setVisible(true)

                mDiscoverAdapter.updatePlayState(binding.contentRlvDiscoverFrag, position, true)
                if (wasWaiting) {
                    startTimer()
                }
            }
        }
    }
}
