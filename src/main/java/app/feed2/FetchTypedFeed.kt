/*
 * Picks one of four follow or fan requests by list type and runs it inside safeApiCall. The class
 * keeps the same arguments as a no-argument suspend step, so each invoke sends a fresh request.
 */
package app.feed2

import app.repo.calls.AuthorFansCall
import app.repo.calls.AuthorFollowCall
import app.repo.calls.MineFansFetch
import app.repo.calls.MineFollowFetch
import com.bridevan.zentarex.network.ApiResult
import com.bridevan.zentarex.network.safeApiCall

/** 按列表类型选择请求；0 与未知类型走同一请求。 */
suspend fun FetchTypedFeed(incomingList: Int, receivedData: FeedViewModel, userId: Int, tab: String): ApiResult<*> =
    when (incomingList) {
        // Type 1 sends only userId and ignores tab.
        1    -> safeApiCall(false) { MineFansFetch(receivedData.eventFlow, userId)() }
        // Types 2 and 3 are the only ones that pass tab.
        2    -> safeApiCall(false) { AuthorFollowCall(receivedData.eventFlow, tab, userId)() }
        3    -> safeApiCall(false) { AuthorFansCall(receivedData.eventFlow, tab, userId)() }
        else -> safeApiCall(false) { MineFollowFetch(receivedData.eventFlow, userId)() }
    }

/** The list step that the follow list hands to launchSequence: page [userId] of list type [incomingList]. */
class FetchTypedFeed(
    private val incomingList: Int,
    private val receivedData: FeedViewModel,
    private val userId: Int,
    private val tab: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend () -> ApiResult<*> {
    /**
     * This call has four arguments, and the constructor also needs completion, so it can only
     * resolve to the top-level function and does not build a new instance.
     */
    override suspend fun invoke(): ApiResult<*> = FetchTypedFeed(incomingList, receivedData, userId, tab)
}
