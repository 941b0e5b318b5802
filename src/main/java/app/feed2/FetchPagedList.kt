/*
 * Fetches one page of a list through LocalListFetch, keyed by page number and the owner's local
 * recommId.
 */
package app.feed2

import app.repo.calls.LocalListFetch
import com.bridevan.zentarex.common.bean.PageInfoBean
import com.bridevan.zentarex.network.ApiResult
import com.bridevan.zentarex.network.safeApiCall

/** 按页拉取列表。 */
suspend fun FetchPagedList(pageInfo: PageInfoBean, owner: FeedViewModel): ApiResult<*> =
    safeApiCall(false) {
        // A null localRecommId is sent as an empty string.
        LocalListFetch(
            owner.eventFlow, pageInfo.page, owner.localRecommId ?: ""
        )()
    }
