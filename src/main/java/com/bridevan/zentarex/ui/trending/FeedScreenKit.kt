package com.bridevan.zentarex.ui.trending

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.hooks.CommonUtils
import app.tracking.ScreenTracker
import com.bridevan.zentarex.R
import com.bridevan.zentarex.common.bean.ContentFeedData
import com.bridevan.zentarex.common.bean.ContentFeedPageData
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter

/*
 * The list plumbing the discover and author screens share: a page result goes into the adapter,
 * a failure shows a retry view.
 */

/** The value of a successful result; a failed one throws its exception. */
val <T> Result<T>.data: T
    get() = getOrThrow()

val ContentFeedPageData.feeds: List<ContentFeedData>
    get() = pageList

/** An empty page is the end of the list. */
val ContentFeedPageData.isLast: Boolean
    get() = pageList.isEmpty()

/**
 * Puts one received page into [adapter]: page 1 (or less) replaces the list, a later page is
 * appended. [onItem] sees each new item with its adapter position, [headerCount] rows counted
 * before the list. The footer then shows whether more can load, and the rows on screen are
 * reported.
 */
fun setContentFeed(
    feeds: MutableList<ContentFeedData>,
    isLast: Boolean,
    recyclerView: RecyclerView,
    helper: QuickAdapterHelper,
    adapter: BaseQuickAdapter<*, *>,
    headerCount: Int,
    page: Int,
    onItem: (ContentFeedData, Int) -> Unit
) {
    @Suppress("UNCHECKED_CAST")
    val target = adapter as BaseQuickAdapter<Any, *>
    val firstPage = page <= 1
    val start = if (firstPage) 0 else target.items.size
    feeds.forEachIndexed { index, feed -> onItem(feed, headerCount + start + index) }
    if (firstPage) target.submitList(feeds) else target.addAll(feeds)
    helper.trailingLoadStateAdapter?.loadState = LoadState.NotLoading(isLast)
    CommonUtils.reportVisibleRecommendations(recyclerView, recyclerView.context)
}

private val retryActions = java.util.WeakHashMap<BaseQuickAdapter<*, *>, () -> Unit>()

/** The action a click on the adapter's error view runs (see onLoadErrorDefView). */
fun retryOnStateView(adapter: BaseQuickAdapter<*, *>, retry: () -> Unit) {
    retryActions[adapter] = retry
}

/**
 * A page failed to load. An empty list shows the empty view, which retries on click; a list
 * with items keeps them and the footer shows the failure.
 */
fun QuickAdapterHelper.onLoadErrorDefView(recyclerView: RecyclerView, helper: QuickAdapterHelper) {
    val content = helper.contentAdapter
    if (content.items.isEmpty()) {
        val view = LayoutInflater.from(recyclerView.context).inflate(R.layout.laout_empty, recyclerView, false)
        retryActions[content]?.let { retry -> view.setOnClickListener { retry() } }
        content.stateView = view
        helper.trailingLoadStateAdapter?.loadState = LoadState.None
    } else {
        helper.trailingLoadStateAdapter?.loadState = LoadState.Error(IllegalStateException("load failed"))
    }
}

/** Whether the author screen shows the signed-in user's own profile. */
class AuthorUtil(private val activity: AuthorActivity) {
    fun get(): Boolean {
        val userId = ScreenTracker.getInstance(activity).previousScreen
        val authorId = activity.contentFeedData?.authorId ?: return false
        return userId.isNotEmpty() && userId == authorId
    }
}

/** The load-more listener of a list footer. */
var TrailingLoadStateAdapter<*>.loadMoreListener: TrailingLoadStateAdapter.OnTrailingListener?
    get() = onTrailingListener
    set(value) {
        setOnLoadMoreListener(value)
    }

/** A footer's load-more listener that runs [load]; a failed load retries the same way. */
fun onLoadMore(load: () -> Unit) = object : com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter.OnTrailingListener {
    override fun onLoad() = load()
    override fun onFailRetry() = load()
}
