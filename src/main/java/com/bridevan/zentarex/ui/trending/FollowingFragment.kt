/*
 * Shows two vertical lists: the followed feed, with a FollowingLoadMoreAdapter footer, and a
 * recommendation list with a RecommendedHeadAdapter header placed before its items. Each list has
 * its own PageInfoBean, adapter, QuickAdapterHelper and LiveData in feedViewModel: followingData
 * and recommendData. loadFollowingList resets both page beans but requests only the followed feed,
 * while loadRecommendList requests the recommendations on its own. onResume compares the stored
 * feed filter with AppSettings.feedFilter and calls refresh when the two differ.
 */
package com.bridevan.zentarex.ui.trending

import app.account.ObserverHolder as StateObserver
import app.account.UiActionLambda
import adapter.FollowingLoadMoreAdapter
import adapter.LoadMoreAdapter
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bridevan.zentarex.R
import com.bridevan.zentarex.common.base.BaseFragment
import com.bridevan.zentarex.common.bean.PageInfoBean
import com.bridevan.zentarex.databinding.FragmentFollowingBinding
import config.AppSettings
import loader.LoaderHandler as EventHandler
import app.feed.FeedItemAdapter
import app.feed.RecommendedHeadAdapter
import app.feed2.FeedViewModel
import app.feed3.FollowActionHandler
import com.chad.library.adapter4.QuickAdapterHelper as ListAdapterHelper
import app.detail.listeners.FollowingActionHandler
import app.detail.listeners.FollowingPageCallback as FollowingStateHandler
import app.detail.listeners.ItemChildClickListener
import loader.LoaderHandler
import com.chad.library.adapter4.loadState.LoadState
import app.ui.adapter.MultiTypeAdapter
import refresh.Refreshable
import app.search.handlers.ViewActionHandler as ItemCallback
import app.search.handlers.ScrollListener
import app.suppliers.ObjectSupplier
import app.feed.prepare

class FollowingFragment : BaseFragment<FragmentFollowingBinding>(), Refreshable {
    override val viewModel: FeedViewModel get() {
        return feedViewModel
    }

    /**
     * The recommendation and following page beans are separate instances, built lazily from
     * ObjectSupplier(11) and ObjectSupplier(12), so each list pages independently.
     */
    private val recommendPageLazy: PageInfoBean by lazy(ObjectSupplier(11) as () -> PageInfoBean)
    lateinit var recommendAdapter: MultiTypeAdapter
    lateinit var recommendQuickAdapterHelper: ListAdapterHelper
    @JvmField val unusedPageLazy = lazy(UiActionLambda(11, this))
    private val followingPageLazy: PageInfoBean by lazy(ObjectSupplier(12) as () -> PageInfoBean)
    private lateinit var mQuickAdapterHelper: ListAdapterHelper
    private lateinit var mAdapter: FeedItemAdapter
    lateinit var actionHandler: FollowActionHandler
    /**
     * The filter is captured when the fragment is constructed. For example, if it is "a" then and
     * "b" at the next onResume, the field becomes "b" and the list reloads once. Later resumes
     * with "b" do nothing.
     */
    private var currentFilter: String = AppSettings.feedFilter

    private val feedViewModel: FeedViewModel by viewModels()

    /** The following list's adapter and helper under the names the Java listeners read; set in initData. */
    @JvmField var followingAdapter: FeedItemAdapter? = null
    @JvmField var quickAdapterHelper: ListAdapterHelper? = null

    override fun onResume() {
        super.onResume()
        if (currentFilter != AppSettings.feedFilter) {
            currentFilter = AppSettings.feedFilter
            refresh()
        }
    }


    override fun initViews() {
        loadFollowingList()
    }

    override fun initData() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, FollowingActionHandler(this, 3))
        mAdapter = FeedItemAdapter()
        FollowingLoadMoreAdapter().apply {
            setOnLoadMoreListener(LoaderHandler(15, this@FollowingFragment))
            // Inside apply, this is the FollowingLoadMoreAdapter, so it becomes the trailing
            // footer of the followed list.
            mQuickAdapterHelper = ListAdapterHelper.Builder(mAdapter).setTrailingLoadStateAdapter(this).build()
        }.also {
            mAdapter.run {
                prepare()
                isStateViewEnable = true
                binding.contentRlvFollowingFrag.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                // The RecyclerView gets the helper's combined adapter rather than mAdapter, so the
                // load-more footer is part of the list.
                binding.contentRlvFollowingFrag.adapter = mQuickAdapterHelper.adapter
            }
        }
        MultiTypeAdapter(2).also { adapter ->
            recommendAdapter = adapter
            LoadMoreAdapter().apply {
                loadMoreListener = EventHandler(17, this@FollowingFragment)
                recommendQuickAdapterHelper = ListAdapterHelper.Builder(adapter).setTrailingLoadStateAdapter(this).build()
            }.also {
                adapter.run {
                    prepare()
                    isStateViewEnable = true
                    binding.recommendRlvFollowingFrag.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                    binding.recommendRlvFollowingFrag.adapter = recommendQuickAdapterHelper.adapter
                }
                // The header is added before the recommendation items in the helper's combined
                // adapter, so it stays at the top of that list.
                recommendQuickAdapterHelper.addBeforeAdapter(RecommendedHeadAdapter())
            }
        }
        actionHandler = FollowActionHandler(feedViewModel, this)
        // Set last, after both helpers are built, so the Java-facing fields never point at a
        // half-built list.
        followingAdapter = mAdapter
        quickAdapterHelper = mQuickAdapterHelper
    }

    override fun initListeners() {
        // Both lists are observed with the view's lifecycle, so no updates are delivered after the
        // view is destroyed.
        feedViewModel.followingData.observe(viewLifecycleOwner, StateObserver(FollowingStateHandler(this, 2), 4))
        feedViewModel.recommendData.observe(viewLifecycleOwner, StateObserver(FollowingStateHandler(this, 0), 4))
    }

    override fun initObservers() {
        binding.swipeRefreshFollowingFrag.setOnRefreshListener(FollowingActionHandler(this, 0))
        mAdapter.run {
            setOnItemClickListener(FollowingActionHandler(this@FollowingFragment, 1))
            binding.contentRlvFollowingFrag.addOnScrollListener(ScrollListener(1, this@FollowingFragment))
            toggleListener = ItemCallback(4, this@FollowingFragment)
        }
        recommendAdapter.run {
            setOnItemClickListener(FollowingActionHandler(this@FollowingFragment, 2))
            addOnItemChildClickListener(R.id.followTv_follow_list_item, ItemChildClickListener(1, this@FollowingFragment))
        }
    }

    fun getFollowingPageInfo(): PageInfoBean {
        return followingPageLazy
    }

    fun getRecommendPageInfo(): PageInfoBean {
        return recommendPageLazy
    }

    /**
     * The spinner is shown and the list scrolls to the top before reloading, so the reset first
     * page appears from its start. onResume calls this after a filter change.
     */
    override fun refresh() {
        binding.swipeRefreshFollowingFrag.isRefreshing = true
        binding.contentRlvFollowingFrag.scrollToPosition(0)
        loadFollowingList()
    }

    fun loadRecommendList() {
        getRecommendPageInfo().reset()
        // The recommendation footer is cleared here and nowhere else in this fragment, so a stale
        // end state on that list only goes away through this method.
        recommendQuickAdapterHelper.trailingLoadStateAdapter?.loadState = LoadState.None
        feedViewModel.loadRecommend(getRecommendPageInfo())
    }

    fun loadFollowingList() {
        getFollowingPageInfo().reset()
        mQuickAdapterHelper.trailingLoadStateAdapter?.loadState = LoadState.None
        // Recommendation paging also restarts on every following reload, but its footer state is
        // left as it is and no recommendation request is sent here.
        getRecommendPageInfo().reset()
        feedViewModel.loadFollowing(getFollowingPageInfo())
    }
}
