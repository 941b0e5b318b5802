/*
 * Fetches one page of a list through RecommendedListFetch, keyed by page number and the owner's
 * follow recommId.
 */
package app.feed2

import app.repo.calls.RecommendedListFetch
import com.bridevan.zentarex.common.bean.PageInfoBean
import com.bridevan.zentarex.network.ApiResult
import com.bridevan.zentarex.network.safeApiCall

/** 按页拉取列表。 */
suspend fun FetchPagedAlt(pageInfo: PageInfoBean, owner: FeedViewModel): ApiResult<*> =
    safeApiCall(false) {
        // A null followRecommId is sent as an empty string, and the call object is invoked as soon
        // as it is built.
        RecommendedListFetch(
            owner.eventFlow, pageInfo.page, owner.followRecommId ?: ""
        )()
    }
