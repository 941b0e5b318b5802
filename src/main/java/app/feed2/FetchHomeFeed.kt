package app.feed2

/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
import app.repo.calls.DiscoverListContinuation
*/
import com.bridevan.zentarex.network.ApiResult
import com.bridevan.zentarex.network.safeApiCall

/** 首页流（home）。 */
suspend fun FetchHomeFeed(pageIndex: Int, owner: FeedViewModel): ApiResult<*> =
    safeApiCall(false) {
        owner.eventFlow.apiService.getDiscoverList(
            pageIndex, "home", owner.firstPageRecommId ?: ""
        )
    }

/** The home feed step that the first-page loader hands to launchSequence. */
class FetchHomeFeed(
    private val owner: FeedViewModel,
    private val pageIndex: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend () -> ApiResult<*> {
    override suspend fun invoke(): ApiResult<*> = FetchHomeFeed(pageIndex, owner)
}
