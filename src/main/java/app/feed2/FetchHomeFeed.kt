package app.feed2

import app.repo.calls.DiscoverListContinuation
import com.bridevan.zentarex.network.ApiResult
import com.bridevan.zentarex.network.safeApiCall

/** 首页流（home）。 */
suspend fun FetchHomeFeed(pageIndex: Int, owner: FeedViewModel): ApiResult =
    safeApiCall(
        false,
        DiscoverListContinuation(
            pageIndex, null, owner.repository, "home", owner.firstPageRecommId
        )
    )
