package com.bridevan.zentarex.ui.trending

import actions.ObserverAdapter
import actions.ResultAction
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
import helper.ListAdapterHelper
import app.detail.listeners.FollowListListener
import app.detail.listeners.ItemChildClickListener
import com.chad.library.adapter4.loadState.LoadState
import app.ui.adapter.MultiTypeAdapter
import app.suppliers.ObjectSupplier
import trailing.TrailingHandler
import app.result.PageViewModel

class FollowListFragment: BaseFragment<FragmentFollowListBinding>() {
    private val unusedPageLazy by lazy(UiActionLambda(10, this))
    private lateinit var mQuickAdapterHelper: ListAdapterHelper
    private lateinit var mAdapter: MultiTypeAdapter
    private var stateHelper: FollowActionHandler? = null
    private val pageInfoLazy by lazy(ObjectSupplier(10))
    private var createType = 0
    private val feedViewModel: FeedViewModel by viewModels()
    private var authorId = ""

    /**
     * Without arguments, createType stays 0 and authorId stays empty.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val args = j0
        if (args != null) {
            // getInt returns 0 when the key is absent, so a bundle without create_type loads the
            // same list as type 0.
            createType = args.getInt("create_type")
            authorId = args.getString("author_id") ?: ""
        }
    }

    override val viewModel: PageViewModel get() {
        return feedViewModel
    }

    override fun initViews() {
        // loadList uses mQuickAdapterHelper, which is lateinit and set in initData. initData must
        // run before this, or the access throws.
        loadList()
    }

    override fun initData() {
        MultiTypeAdapter(2).also {
            mAdapter = it
            mQuickAdapterHelper = ListAdapterHelper(it, null, LoadMoreAdapter().apply {
                loadMoreListener = TrailingHandler(13, this@FollowListFragment)
            }).apply {
                it.prepare()
                it.stateViewEnabled = true
                binding.contentRlvFollowListFrag.layoutManager =
                    LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                // The RecyclerView gets the helper's concatAdapter, not mAdapter itself, so the
                // load-more adapter is shown alongside the items.
                binding.contentRlvFollowListFrag.adapter = concatAdapter
            }
            stateHelper = FollowActionHandler(feedViewModel, this)
        }
    }

    override fun initListeners() {
        feedViewModel.followListData.observe(this, ObserverAdapter(ResultAction(8, this), 9))
    }

    override fun initObservers() {
        binding.swipeRefreshFollowListFrag.setOnRefreshListener(FollowListListener(this))
        mAdapter.run {
            itemClickListener = FollowListListener(this@FollowListFragment)
            addChildClickListener(R.id.btn_cover_action, ItemChildClickListener(0, this@FollowListFragment))
        }
    }

    fun getPageInfo(): PageInfoBean {
        return pageInfoLazy
    }

    fun loadList() {
        // Resetting the page info sets the request's page back to its start. Setting the footer to
        // NoneState stops a state from an earlier load from lingering.
        getPageInfo().reset()
        mQuickAdapterHelper.trailingAdapter?.updateLoadState(LoadState.None)
        // createType comes from the activity and selects which list is fetched for authorId.
        feedViewModel.launchRequest(
            FetchTypedFeed(createType, feedViewModel, getPageInfo().page, authorId, null),
            FeedResultDispatcher(feedViewModel, 13),
            FeedResultDispatcher(feedViewModel, 14)
        )
    }
}
