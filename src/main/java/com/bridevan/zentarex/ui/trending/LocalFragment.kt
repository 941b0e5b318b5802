/*
 * Shows a local feed as a two-column staggered grid built from FeedItemAdapter(3) and a trailing
 * LoadMoreAdapter. initViews computes columnWidth from the screen width and passes it with the
 * page bean to feedViewModel.loadLocal, and results come back through localData. onResume posts a
 * LocalLayoutRefresher when AppSettings.feedFilter has changed since the last check. Scrolling is
 * stopped and the grid's span assignments are invalidated before each reload and when the view is
 * destroyed.
 */
package com.bridevan.zentarex.ui.trending

import app.account.ObserverHolder as ObserverAdapter
import app.account.UiActionLambda
import adapter.LoadMoreAdapter
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.bridevan.zentarex.common.base.BaseFragment
import com.bridevan.zentarex.common.bean.PageInfoBean
import com.bridevan.zentarex.databinding.FragmentLocalBinding
import com.bridevan.zentarex.widget.WrappedStaggeredGridLayoutManager
import config.AppSettings
import app.feed.FeedItemAdapter
import app.feed2.FeedViewModel
import app.feed3.FollowActionHandler
import com.chad.library.adapter4.QuickAdapterHelper as ListAdapterHelper
import app.detail.listeners.LocalActionHandler as LocalFeedCallback
import app.detail.listeners.LocalLayoutRefresher
import app.detail.listeners.LocalFeedCallback as LocalStateHandler
import com.chad.library.adapter4.loadState.LoadState.NotLoading as NotLoadingState
import refresh.Refreshable
import app.search.handlers.ViewActionHandler as ItemCallback
import app.search.handlers.ScrollListener
import app.suppliers.ObjectSupplier
import loader.LoaderHandler as TaskHandler
import display.DisplayUtils as Dp
import app.feed.prepare
import app.result.PageViewModel

class LocalFragment : BaseFragment<FragmentLocalBinding>(), Refreshable {
    override val viewModel: PageViewModel get() {
        return feedViewModel
    }

    @JvmField val unusedPageLazy = lazy(UiActionLambda(12, this))
    private val pageInfoLazy: PageInfoBean by lazy(ObjectSupplier(13) as () -> PageInfoBean)
    private lateinit var mQuickAdapterHelper: ListAdapterHelper
    lateinit var actionHandler: FollowActionHandler
    private lateinit var mLocalAdapter: FeedItemAdapter
    /**
     * Set in initViews and read by loadList. It stays 0 until initViews runs.
     */
    var columnWidth = 0
    private var currentFilter: String = AppSettings.feedFilter

    private val feedViewModel: FeedViewModel by viewModels()

    /** The list adapter and its helper under the names the Java listeners read; set in initData. */
    @JvmField var localAdapter: FeedItemAdapter? = null
    @JvmField var quickAdapterHelper: ListAdapterHelper? = null

    /** The reload LocalLayoutRefresher runs after a filter change. */
    fun i() = refresh()

    /**
     * All of this runs before super.onDestroyView. Scrolling stops first, then the layout manager
     * and adapter are detached and the view pool is emptied, so no old item views are kept past
     * this view.
     */
    override fun onDestroyView() {
        binding.contentRlvLocalFrag.stopScroll()
        val lm = binding.contentRlvLocalFrag.layoutManager
        if (lm is StaggeredGridLayoutManager) {
            lm.invalidateSpanAssignments()
        }
        binding.contentRlvLocalFrag.layoutManager = null
        binding.contentRlvLocalFrag.adapter = null
        binding.contentRlvLocalFrag.recycledViewPool.clear()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        binding.contentRlvLocalFrag.stopScroll()
    }

    override fun onResume() {
        super.onResume()
        if (currentFilter != AppSettings.feedFilter) {
            currentFilter = AppSettings.feedFilter
            // The refresher is posted to the view's message queue instead of run at once, and
            // nothing is posted while there is no view.
            view?.post(LocalLayoutRefresher(this, 0))
        }
    }

    override fun initViews() {
        val context = requireContext()
        // Screen width minus 10dp and then 20dp of spacing, split over two columns with integer
        // division. For example, at 1080px wide with 5dp equal to 15px, the result is (1080 - 30 -
        // 60) / 2 = 495.
        columnWidth = (context.resources.displayMetrics.widthPixels - Dp.dpToPx(5f, context) * 2 -
                Dp.dpToPx(5f, context) * 4) / 2
        // columnWidth is computed first because loadList passes it to loadLocal.
        loadList()
    }

    override fun initData() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, LocalFeedCallback(this))
        mLocalAdapter = FeedItemAdapter(3)
        LoadMoreAdapter().also {
            it.loadMoreListener = TaskHandler(16, this)
            mQuickAdapterHelper = ListAdapterHelper.Builder(mLocalAdapter).setTrailingLoadStateAdapter(it).build()
        }
        localAdapter = mLocalAdapter
        quickAdapterHelper = mQuickAdapterHelper
        mLocalAdapter.prepare()
        mLocalAdapter.isStateViewEnable = true
        val layoutManager = WrappedStaggeredGridLayoutManager()
        // GAP_HANDLING_NONE keeps the grid from moving items to fill gaps, and the span cache is
        // cleared before the manager is attached.
        layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        layoutManager.invalidateSpanAssignments()
        binding.contentRlvLocalFrag.layoutManager = layoutManager
        binding.contentRlvLocalFrag.adapter = mQuickAdapterHelper.adapter
        // Removing the item animator turns off change animations on this grid.
        binding.contentRlvLocalFrag.itemAnimator = null
        actionHandler = FollowActionHandler(feedViewModel, this)
    }

    override fun initListeners() {
        feedViewModel.localData.observe(viewLifecycleOwner, ObserverAdapter(LocalStateHandler(this, 0), 10))
    }

    override fun initObservers() {
        binding.swipeRefreshLocalFrag.setOnRefreshListener(LocalFeedCallback(this))
        // The debounced variant ignores rapid repeat taps on an item.
        mLocalAdapter.setOnDebouncedItemClick(block = LocalFeedCallback(this))
        binding.contentRlvLocalFrag.addOnScrollListener(ScrollListener(2, this))
        mLocalAdapter.toggleListener = ItemCallback(5, this)
    }

    fun getPageInfo(): PageInfoBean {
        return pageInfoLazy
    }

    fun loadList() {
        binding.contentRlvLocalFrag.stopScroll()
        // NotLoading(false) marks the end of pagination as not reached, so the footer can trigger
        // load-more again after the reset.
        mQuickAdapterHelper.trailingLoadStateAdapter?.loadState = NotLoadingState(false)
        val layoutManager = binding.contentRlvLocalFrag.layoutManager
        if (layoutManager is StaggeredGridLayoutManager) {
            layoutManager.invalidateSpanAssignments()
        }
        binding.swipeRefreshLocalFrag.isRefreshing = true
        getPageInfo().reset()
        feedViewModel.loadLocal(getPageInfo(), columnWidth)
    }

    override fun refresh() {
        // The list scrolls to the top before reloading, and loadList shows the refresh spinner
        // itself as well.
        binding.swipeRefreshLocalFrag.isRefreshing = true
        binding.contentRlvLocalFrag.scrollToPosition(0)
        loadList()
    }
}
