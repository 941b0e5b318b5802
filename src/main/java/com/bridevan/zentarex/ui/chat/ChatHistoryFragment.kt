/*
 * Shows the paged chat history in a RecyclerView with a load-more footer. Paging state lives in
 * the shared ChatHistoryState object: the loaded and requested page sets, the cached items and
 * LiveData. The fragment starts fetchPage calls in that object's scope, and ChatHistoryObserver
 * instances receive the results. refreshHistory clears everything and fetches page 1 again.
 * loadMissingPages requests every page up to the current one that is neither loaded nor requested,
 * or republishes the cache.
 */
package com.bridevan.zentarex.ui.chat

import app.account.UiActionLambda
import app.core.AppFlags
import adapter.LoadMoreAdapter as LoadMoreAdapterImpl
import com.chad.library.adapter4.loadState.LoadState
import app.agent.callbacks.MessageHost
import app.chat.ChatHistoryListener
import app.chat.ChatHistoryObserver
import app.chat2.ChatItemDelegate
import app.chat2.ChatWelcomeDelegate
import app.chat2.UploadFileListAdapter
import zentarex.util.makeVisible
import app.chat3.AgentViewModel
import app.chat4.ChatHistoryState
import com.chad.library.adapter4.QuickAdapterHelper
import app.ui2.MainViewModel

import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.bridevan.zentarex.common.bean.ChatHistoryData
import com.bridevan.zentarex.common.base.BaseFragment
import com.bridevan.zentarex.databinding.FragmentChatHistoryBinding

import kotlinx.coroutines.launch

class ChatHistoryFragment :
    BaseFragment<FragmentChatHistoryBinding>() {
    /**
     * Scoped to the activity, so pageInfo is shared with other users of that activity's
     * AgentViewModel and outlives this fragment.
     */
    private val chatHistoryViewModel: AgentViewModel by viewModels(ownerProducer = {
        requireActivity()
    })
    private val chatViewModel: MainViewModel by activityViewModels()
    lateinit var chatHistoryAdapter: UploadFileListAdapter
    lateinit var mQuickAdapterHelper: QuickAdapterHelper

    /**
     * Built on first access, which happens when initData assigns it as the state view.
     */
    val loadingView: View by lazy(UiActionLambda(24, this) as () -> View)

    override fun onResume() {
        super.onResume()
        // The flag is cleared before refreshing, so one set flag triggers only one refresh.
        if (AppFlags.shouldRefresh) {
            AppFlags.shouldRefresh = false
            refreshHistory(false)
        } else if (!viewModel.pageInfo.isFirstPage()) {
            viewModel.pageInfo.reset()
            ChatHistoryState.historyItems.clear()
            loadMissingPages()
        }
    }

    override fun initViews() {
        viewModel.pageInfo.reset()
        loadMissingPages()
    }

    override fun initData() {
        binding.loadingChatHistoryFrag.makeVisible()
        val adapter = UploadFileListAdapter(1)
        val typeViewHolders = adapter
        // Item type 1 renders with ChatItemDelegate and 0 with ChatWelcomeDelegate; the type
        // lambda casts every item to ChatHistoryData, so any other item type throws
        // ClassCastException.
        typeViewHolders.addItemType<androidx.recyclerview.widget.RecyclerView.ViewHolder>(1, ChatItemDelegate(3))
        typeViewHolders.addItemType<androidx.recyclerview.widget.RecyclerView.ViewHolder>(0, ChatWelcomeDelegate(adapter, 2))
        adapter.onItemViewType { position, list -> (list[position] as ChatHistoryData).itemType }
        chatHistoryAdapter = adapter

        mQuickAdapterHelper = QuickAdapterHelper.Builder(adapter).setTrailingLoadStateAdapter(
            LoadMoreAdapterImpl().apply {
                setOnLoadMoreListener(MessageHost(18, this@ChatHistoryFragment))
            }).build()
        chatHistoryAdapter.setItemAnimation(com.chad.library.adapter4.BaseQuickAdapter.AnimationType.AlphaIn)
        chatHistoryAdapter.isStateViewEnable = true
        // The RecyclerView gets the helper's combined adapter, not chatHistoryAdapter, so the
        // trailing load-state footer is included.
        binding.rlvChatHistoryFrag.setAdapter(mQuickAdapterHelper.adapter)
        binding.rlvChatHistoryFrag.setLayoutManager(LinearLayoutManager(requireContext()))
        chatHistoryAdapter.stateView = loadingView
    }

    override fun initListeners() {
        // Observing with viewLifecycleOwner removes these observers when the fragment's view is
        // destroyed.
        ChatHistoryState.chatHistory.observe(viewLifecycleOwner, ChatHistoryObserver(this, 0))
        ChatHistoryState.historyError.observe(viewLifecycleOwner, ChatHistoryObserver(this, 1))
        viewModel.historyUpdate.observe(viewLifecycleOwner, ChatHistoryObserver(this, 2))
    }

    override fun initObservers() {
        binding.swipeRefreshChatHistoryFrag.setOnRefreshListener(ChatHistoryListener(this))
        chatHistoryAdapter.setOnDebouncedItemClick(block = ChatHistoryListener(this))
        chatHistoryAdapter.setOnItemLongClickListener(ChatHistoryListener(this))
    }

    override val viewModel: AgentViewModel
        get() = chatHistoryViewModel

    /**
     * showLoading only controls the swipe spinner; the reset and the page-1 fetch happen either
     * way.
     */
    fun refreshHistory(showLoading: Boolean) {
        binding.swipeRefreshChatHistoryFrag.isRefreshing = showLoading
        viewModel.pageInfo.reset()
        ChatHistoryState.historyItems.clear()
        // The trailing load state goes back to None, so the footer shows no leftover end or error
        // state after the refresh.
        mQuickAdapterHelper.trailingLoadState = LoadState.None
        val pageInfo = viewModel.pageInfo
        val size = pageInfo.pageSize
        pageInfo.reset()
        ChatHistoryState.historyItems.clear()

        ChatHistoryState.reset()
        // Page 1 is marked as requested before the fetch starts, so a loadMissingPages call made
        // meanwhile skips it.
        ChatHistoryState.requestedPages.add(1)

        // The fetch runs in ChatHistoryState's scope, not the fragment's lifecycle, so it
        // continues if the fragment goes away.
        ChatHistoryState.scope.launch {
            ChatHistoryState.fetchPage(1, size)
        }
    }

    fun loadMissingPages() {
        val pageInfo = viewModel.pageInfo
        val page = pageInfo.page
        val size = pageInfo.pageSize
        val chatHistoryLive = ChatHistoryState.chatHistoryLive

        // 刷新中：直接返回缓存并标记刷新状态，不进行分页
        if (ChatHistoryState.isRefreshing) {
            chatHistoryLive.value = ChatHistoryState.copyHistory()
            ChatHistoryState.refreshingLive.value = true
            return
        }

        // 找到需要加载的缺失页集合
        val missing = ArrayList<Int>()
        // Example: page 3 with loaded {1} and requested {2} gives missing [3].
        for (p in 1..page) {
            if (!ChatHistoryState.loadedPages.contains(p) && !ChatHistoryState.requestedPages.contains(p)) {
                missing.add(p)
            }
        }

        // 无缺页时：有缓存则直接返回缓存
        if (missing.isEmpty()) {
            val list = ChatHistoryState.copyHistory()
            // With no missing pages and an empty cache, nothing is published and nothing is
            // fetched.
            if (!list.isEmpty()) {
                chatHistoryLive.value = list
                return
            }
        } else {
            // 发起所有缺失页的请求
            for (p in missing.toList()) {
                // Each page is marked as requested before its coroutine starts, and every page
                // gets its own coroutine, so results can arrive in any order.
                ChatHistoryState.requestedPages.add(p)
                ChatHistoryState.scope.launch {
                    ChatHistoryState.fetchPage(p, size)
                }
            }
        }
    }
}
