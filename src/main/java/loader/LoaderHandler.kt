package loader

import com.bridevan.zentarex.ui.mine.MinePostsListFragment
import com.bridevan.zentarex.ui.search.SearchActivity
import com.bridevan.zentarex.ui.trending.DiscoverFragment
import com.bridevan.zentarex.ui.trending.FollowingFragment
import com.bridevan.zentarex.ui.trending.LocalFragment
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter

/**
 * Load-more listener of a list footer: the discover feed, the following list (kind 15) or its recommended authors (kind 17), the local feed, a tab of
 * my posts or the search results. The next page is requested with the screen's page info, and not
 * while a pull-to-refresh is running.
 */
class LoaderHandler(private val kind: Int, private val owner: Any) : TrailingLoadStateAdapter.OnTrailingListener {

    constructor(owner: Any) : this(0, owner)

    override fun onLoad() {
        when (val screen = owner) {
            is DiscoverFragment -> screen.viewModel.loadDiscoverFeed(screen.pageInfo)
            is FollowingFragment -> if (kind == 17) screen.viewModel.loadRecommend(screen.getRecommendPageInfo())
                else screen.viewModel.loadFollowing(screen.getFollowingPageInfo())
            is LocalFragment -> (screen.viewModel as app.feed2.FeedViewModel).loadLocal(screen.getPageInfo(), screen.columnWidth)
            is MinePostsListFragment -> screen.postsViewModel.loadMinePosts(
                screen.createType, screen.pageInfo, screen.pageToken, screen.itemWidth
            )
            is SearchActivity -> SearchActivity.loadMore(screen)
        }
    }

    override fun onFailRetry() = onLoad()

    override fun isAllowLoading(): Boolean = when (val screen = owner) {
        is DiscoverFragment -> !screen.binding.swipeRefreshDiscoverFrag.isRefreshing
        is FollowingFragment -> !screen.binding.swipeRefreshFollowingFrag.isRefreshing
        is LocalFragment -> !screen.binding.swipeRefreshLocalFrag.isRefreshing
        is MinePostsListFragment -> !screen.binding.swipeRefreshMinePostsListFrag.isRefreshing
        else -> true
    }
}
