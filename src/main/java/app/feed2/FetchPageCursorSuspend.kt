package app.feed2

import app.repo.calls.GetFollowListCall
import com.bridevan.zentarex.common.bean.PageInfoBean
import com.bridevan.zentarex.network.ApiResult
import com.bridevan.zentarex.network.safeApiCall

suspend fun FetchPageCursorSuspend(viewModel: FeedViewModel, id: PageInfoBean): ApiResult<com.bridevan.zentarex.common.bean.ContentFeedPageData> {
    // Here id is a PageInfoBean, and only its page is sent, along with followingRecommId.
    return safeApiCall(false) { viewModel.eventFlow.apiService.getFollowList(id.page, viewModel.followingRecommId ?: "") }
}
