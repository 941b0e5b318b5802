/*
 * Loads one paged list whose kind is chosen by the create_type argument and which is filtered by
 * the author_id argument, both read in onCreate. initData builds a MultiTypeAdapter and wraps it
 * in a QuickAdapterHelper with a trailing load-more footer. initViews starts the first request
 * through loadList. Results arrive through feedViewModel.fans, and the refresh, item and
 * follow-button listeners are attached in initListeners and initObservers. loadList reads
 * mQuickAdapterHelper, which only initData sets, so initData has to run before loadList.
 */
package com.bridevan.zentarex.ui.trending

import app.result.launchRequest
import app.feed.prepare
import app.account.ObserverHolder as ObserverAdapter
import app.account.ActionHandler as ResultAction
import app.account.UiActionLambda
import adapter.LoadMoreAdapter
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bridevan.zentarex.R
import com.bridevan.zentarex.common.base.BaseFragment
import com.bridevan.zentarex.common.bean.PageInfoBean
import com.bridevan.zentarex.databinding.FragmentFollowListBinding
import app.feed2.FeedResultDispatcher
import app.feed2.FeedViewModel
import app.feed2.FetchTypedFeed
import app.feed3.FollowActionHandler
import com.chad.library.adapter4.QuickAdapterHelper as ListAdapterHelper
import app.detail.listeners.FollowListListener
import app.detail.listeners.ItemChildClickListener
import com.chad.library.adapter4.loadState.LoadState
import app.ui.adapter.MultiTypeAdapter
import app.suppliers.ObjectSupplier
import app.dispatch3.Dispatcher as TrailingHandler
import app.result.PageViewModel

class FollowListFragment: BaseFragment<FragmentFollowListBinding>() {
    val emptyLayout = lazy(UiActionLambda(10, this))
    lateinit var mQuickAdapterHelper: ListAdapterHelper
    lateinit var mAdapter: MultiTypeAdapter

    /** mAdapter under the name the Java listeners read; set in initData. */
    @JvmField var adapter: MultiTypeAdapter? = null
    lateinit var actionHandler: FollowActionHandler
    /**
     * The bean is built once, on first access, from ObjectSupplier(10). getPageInfo and pageInfo
     * return this same instance, so a reset through either name affects both.
     */
    private val pageInfoLazy: PageInfoBean by lazy(ObjectSupplier(10) as () -> PageInfoBean)
    /** pageInfoLazy under the name the Kotlin handlers (ActionHandler) read; Java reads getPageInfo(). */
    @get:JvmName("pageInfoValue") val pageInfo: PageInfoBean get() = pageInfoLazy
    /**
     * Stays 0 when the fragment has no arguments.
     */
    @JvmField var createType = 0
    val feedViewModel: FeedViewModel by viewModels()
    @JvmField var authorId = ""

    /**
     * Without arguments both fields keep their defaults, 0 and "", and a missing author_id string
     * also becomes "".
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val args = arguments
        if (args != null) {
            createType = args.getInt("create_type")
            authorId = args.getString("author_id") ?: ""
        }
    }

    override val viewModel: PageViewModel get() {
        return feedViewModel
    }

    override fun initViews() {
        loadList()
    }

    override fun initData() {
        // The same adapter instance is stored under both mAdapter and adapter, so Kotlin code and
        // the Java listeners work on one list.
        MultiTypeAdapter(2).also {
            mAdapter = it
            adapter = it
            mQuickAdapterHelper = ListAdapterHelper.Builder(it).setTrailingLoadStateAdapter(LoadMoreAdapter().apply {
                setOnLoadMoreListener(TrailingHandler(13, this@FollowListFragment))
            }).build().apply {
                it.prepare()
                it.isStateViewEnable = true
                binding.contentRlvFollowListFrag.layoutManager =
                    LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                // Here adapter resolves to the helper's combined adapter, which holds the list
                // plus its trailing load-state footer, because the helper is the innermost
                // receiver. It is not the fragment's field.
                binding.contentRlvFollowListFrag.adapter = adapter
            }
            actionHandler = FollowActionHandler(feedViewModel, this)
        }
    }

    override fun initListeners() {
        // The observation is tied to the view lifecycle, so updates stop once the view is
        // destroyed and resume with a new view.
        feedViewModel.fans.observe(viewLifecycleOwner, ObserverAdapter(ResultAction(8, this), 9))
    }

    override fun initObservers() {
        binding.swipeRefreshFollowListFrag.setOnRefreshListener(FollowListListener(this))
        mAdapter.run {
            setOnItemClickListener(FollowListListener(this@FollowListFragment))
            addOnItemChildClickListener(R.id.followTv_follow_list_item, ItemChildClickListener(0, this@FollowListFragment))
        }
    }

    fun getPageInfo(): PageInfoBean {
        return pageInfoLazy
    }

    fun loadList() {
        // Paging is reset before the request is built, so getPageInfo().page below is read from
        // the reset bean.
        getPageInfo().reset()
        // The footer is set back to LoadState.None so that no load-more or end state from the
        // previous list stays visible.
        mQuickAdapterHelper.trailingLoadStateAdapter?.loadState = LoadState.None
        feedViewModel.launchRequest(
            FetchTypedFeed(createType, feedViewModel, getPageInfo().page, authorId, null),
            FeedResultDispatcher(feedViewModel, 13),
            FeedResultDispatcher(feedViewModel, 14)
        )
    }
}
