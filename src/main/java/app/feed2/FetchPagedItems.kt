/*
 * Fetches one page of the video list through the owner's apiService and returns a result typed as
 * ContentFeedPageData.
 */
package app.feed2

import com.bridevan.zentarex.common.bean.ContentFeedPageData
import com.bridevan.zentarex.common.bean.PageInfoBean
import com.bridevan.zentarex.network.ApiResult
import com.bridevan.zentarex.network.safeApiCall

/** 按页拉取列表。 */
suspend fun FetchPagedItems(page: PageInfoBean, owner: FeedViewModel): ApiResult<ContentFeedPageData> =
    safeApiCall(
        false,
        {
            // A null historyRecommId is sent as an empty string.
            owner.eventFlow.apiService.getVideoList(page.page, owner.historyRecommId ?: "")
        }
    )
