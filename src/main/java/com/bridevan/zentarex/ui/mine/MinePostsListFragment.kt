/*
 * Shows one tab of the user's own posts (video, image or drafts, chosen by ARG_CREATE_TYPE) in a
 * two-column staggered grid with pull to refresh and a trailing load-more footer.
 * QuickAdapterHelper wraps the grid adapter and the footer into one ConcatAdapter.
 * postsViewModel.minePostsLiveData delivers results to MinePostsResultHandler. loadPosts resets
 * paging and requests the first page for this createType and the computed itemWidth. Refresh and
 * item clicks go to MinePostClickListener instances, while the scroll and toggle listeners hold
 * this fragment.
 */
package com.bridevan.zentarex.ui.mine

import app.feed.prepare
import app.ui.popup.ActionDispatcher as PostsHelperProvider
import adapter.LoadMoreAdapter as LoadMoreFooterAdapter
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.recyclerview.widget.ConcatAdapter
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.bridevan.zentarex.common.base.BaseFragment
import com.bridevan.zentarex.common.bean.PageInfoBean
import com.bridevan.zentarex.databinding.FragmentMinePostsListBinding
import com.bridevan.zentarex.widget.WrappedStaggeredGridLayoutManager
import display.DisplayUtils
import app.feed2.FeedViewModel
import app.feed.FeedItemAdapter
import app.feed3.FollowActionHandler
import app.search.handlers.ViewActionHandler as ActionHolder
import app.search.handlers.ScrollListener as ScrollListenerHolder
import loader.LoaderHandler as PostsLoadMoreListener
import com.chad.library.adapter4.loadState.LoadState.NotLoading as NotLoadingState
import app.user.MinePostClickListener
import app.user.MinePostsResultHandler
import mine.MineViewModel
import app.account.FunctionObserverAdapter as MinePostsViewModelCallback
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter as LoadMoreAdapterImpl
import app.result.PageViewModel as BaseViewModel

class MinePostsListFragment : BaseFragment<FragmentMinePostsListBinding>() {

    /**
     * Each tab has its own posts view model, since its one result LiveData carries that tab's list;
     * the profile view model is scoped to the activity and shared by the three tabs.
     */
    val postsViewModel by viewModels<MineViewModel>()
    val profileViewModel by viewModels<FeedViewModel>(ownerProducer = { requireActivity() })
    lateinit var mLocalAdapter: FeedItemAdapter

    /** mLocalAdapter under the name the Java listeners read; set in initData. */
    @JvmField var localAdapter: FeedItemAdapter? = null
    lateinit var mQuickAdapterHelper: QuickAdapterHelper
    lateinit var actionHandler: FollowActionHandler
    /**
     * onCreate overwrites this. getInt returns 0 for a missing key, which is also
     * CREATE_TYPE_VIDEO.
     */
    var createType: Int = CREATE_TYPE_VIDEO
    /**
     * Pixel width of one grid column, computed in initViews and sent with every posts request.
     */
    var itemWidth: Int = 0
    /**
     * Paging cursor. loadPosts clears it so the request starts from the first page.
     */
    @JvmField var pageToken: String? = null

    /**
     * Created on first use and reset by each loadPosts. The same instance goes with every request.
     */
    val pageInfo: PageInfoBean by lazy { PageInfoBean() }
    /**
     * Nothing is built until the value is first read.
     */
    @JvmField val pageInfoState = lazy(PostsHelperProvider(5, this))

    override val viewModel: BaseViewModel get() = postsViewModel

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        arguments?.let {
            createType = it.getInt(ARG_CREATE_TYPE)
        }
    }

    override fun initViews() {
        val context = requireContext()
        val width = context.resources.displayMetrics.widthPixels
        val rlvHorizontalMargin = DisplayUtils.dp2px(5f, context)
        val itemSpaceMargin = DisplayUtils.dp2px(5f, context)
        // Two columns share the width left after the outer and item margins
        itemWidth = (width - rlvHorizontalMargin * 2 - itemSpaceMargin * 4) / 2
        // loadPosts reads mQuickAdapterHelper, which initData sets, so initViews has to run after
        // initData.
        loadPosts()
    }

    override fun initData() {
        mLocalAdapter = FeedItemAdapter(6)
        localAdapter = mLocalAdapter
        // The footer calls PostsLoadMoreListener with this fragment when it needs the next page.
        val loadMoreAdapter: LoadMoreAdapterImpl<*> = LoadMoreFooterAdapter()
        loadMoreAdapter.setOnLoadMoreListener(PostsLoadMoreListener(this))
        mQuickAdapterHelper = QuickAdapterHelper.Builder(mLocalAdapter).setTrailingLoadStateAdapter(loadMoreAdapter).build()
        mLocalAdapter.prepare()
        mLocalAdapter.isStateViewEnable = true
        // GAP_HANDLING_NONE stops the grid from moving items between columns to close gaps.
        // invalidateSpanAssignments drops any cached span choices.
        binding.contentRlvMinePostsListFrag.layoutManager = WrappedStaggeredGridLayoutManager().apply {
            gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
            invalidateSpanAssignments()
        }
        // The helper's adapter joins the list and the footer. The RecyclerView takes it as a
        // ConcatAdapter.
        binding.contentRlvMinePostsListFrag.adapter = mQuickAdapterHelper.adapter as ConcatAdapter
        // With no item animator, list updates rebind in place without change animations.
        binding.contentRlvMinePostsListFrag.itemAnimator = null
        // Built on the activity-scoped view model, so the handlers of all three tabs work on the
        // same instance.
        actionHandler = FollowActionHandler(profileViewModel, this)
    }

    override fun initListeners() {
        postsViewModel.minePostsLiveData.observe(this@MinePostsListFragment, MinePostsViewModelCallback(MinePostsResultHandler(this@MinePostsListFragment, 0), 23))
    }

    override fun initObservers() {
        // Separate MinePostClickListener instances serve as the refresh listener and as the
        // debounced item click.
        binding.swipeRefreshMinePostsListFrag.setOnRefreshListener(MinePostClickListener(this@MinePostsListFragment))
        mLocalAdapter.setOnDebouncedItemClick(block = MinePostClickListener(this@MinePostsListFragment))
        binding.contentRlvMinePostsListFrag.addOnScrollListener(ScrollListenerHolder(11, this))
        mLocalAdapter.toggleListener = ActionHolder(13, this)
    }

    override fun onPause() {
        super.onPause()
        // Stops any fling so it does not continue while the page is paused.
        binding.contentRlvMinePostsListFrag.stopScroll()
    }

    override fun onDestroyView() {
        // Layout manager, adapter and recycled pool are released before super.onDestroyView, so
        // the RecyclerView keeps no holders from this view.
        binding.contentRlvMinePostsListFrag.stopScroll()
        (binding.contentRlvMinePostsListFrag.layoutManager as? StaggeredGridLayoutManager)?.invalidateSpanAssignments()
        binding.contentRlvMinePostsListFrag.layoutManager = null
        binding.contentRlvMinePostsListFrag.adapter = null
        binding.contentRlvMinePostsListFrag.recycledViewPool.clear()
        super.onDestroyView()
    }

    fun loadPosts() {
        binding.contentRlvMinePostsListFrag.stopScroll()
        // Resets the footer to not-loading with end of data false, so load more can run again
        // after an earlier last page.
        mQuickAdapterHelper.trailingLoadStateAdapter?.loadState = NotLoadingState(false)
        (binding.contentRlvMinePostsListFrag.layoutManager as? StaggeredGridLayoutManager)?.invalidateSpanAssignments()
        binding.swipeRefreshMinePostsListFrag.isRefreshing = true
        // Paging state is reset before the request, so every call restarts at the first page.
        pageInfo.reset()
        pageToken = null
        postsViewModel.loadMinePosts(createType, pageInfo, pageToken, itemWidth)
    }

    companion object {
        const val CREATE_TYPE_VIDEO: Int = 0
        const val CREATE_TYPE_IMAGE: Int = 1
        const val CREATE_TYPE_DRAFTS: Int = 2
        const val ARG_CREATE_TYPE: String = "create_type"
    }
}
