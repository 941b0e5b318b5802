package app.feed2

import app.repo.calls.AuthorFansCall
import app.repo.calls.AuthorFollowCall
import app.repo.calls.MineFansFetch
import app.repo.calls.MineFollowFetch
import com.bridevan.zentarex.network.ApiResult
import com.bridevan.zentarex.network.safeApiCall

/** 按列表类型选择请求；0 与未知类型走同一请求。 */
suspend fun FetchTypedFeed(incomingList: Int, receivedData: FeedViewModel, userId: Int, tab: String): ApiResult =
    when (incomingList) {
        // Types 1 and the else branch pass no tab. Types 2 and 3 pass tab, and userId comes before
        // the repository.
        1    -> safeApiCall(false, MineFansFetch(receivedData.repository, userId, null))
        2    -> safeApiCall(false, AuthorFollowCall(userId, null, receivedData.repository, tab))
        3    -> safeApiCall(false, AuthorFansCall(userId, null, receivedData.repository, tab))
        else -> safeApiCall(false, MineFollowFetch(receivedData.repository, userId, null))
    }
