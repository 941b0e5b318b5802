package app.feed2

/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
import app.repo.calls.DiscoverListContinuation
*/
import com.bridevan.zentarex.common.bean.PageInfoBean
import com.bridevan.zentarex.network.ApiResult
import com.bridevan.zentarex.network.safeApiCall

/** 发现流（discover）。 */
suspend fun FetchDiscoverFeed(pageInfo: PageInfoBean, owner: FeedViewModel): ApiResult<*> =
    safeApiCall(false) {
        owner.eventFlow.apiService.getDiscoverList(
            pageInfo.page, "discover", owner.discoverRecommId ?: ""
        )
    }
