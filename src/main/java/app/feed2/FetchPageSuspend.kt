package app.feed2

import app.repo.calls.AuthorPostsCall
import com.bridevan.zentarex.common.bean.PageInfoBean
import com.bridevan.zentarex.network.ApiResult
import com.bridevan.zentarex.network.safeApiCall

suspend fun FetchPageSuspend(viewModel: FeedViewModel, id: String, pageInfoBean: PageInfoBean): ApiResult<com.bridevan.zentarex.common.bean.ContentFeedPageData> {
    // The page number comes from pageInfoBean, and authorRecommId is read at call time.
    return safeApiCall(false) { AuthorPostsCall(viewModel.eventFlow, id, pageInfoBean.page, viewModel.authorRecommId ?: "")() }
}
