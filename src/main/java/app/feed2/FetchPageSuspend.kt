package app.feed2

import app.repo.calls.AuthorPostsCall
import com.bridevan.zentarex.common.bean.PageInfoBean
import com.bridevan.zentarex.network.ApiResult
import com.bridevan.zentarex.network.safeApiCall

suspend fun FetchPageSuspend(viewModel: FeedViewModel, id: String, pageInfoBean: PageInfoBean): ApiResult<com.bridevan.zentarex.common.bean.PageData> {
    // The page number comes from pageInfoBean, and historyRecommId is read at call time.
    return safeApiCall(false) { AuthorPostsCall(pageInfoBean.page, viewModel.eventFlow, id, viewModel.historyRecommId) }
}
