/*
 * Runs AuthorInfoCall for an id against the view model's eventFlow, and safeApiCall turns the
 * outcome into an ApiResult.
 */
package app.feed2

import app.repo.calls.AuthorInfoCall
import com.bridevan.zentarex.common.bean.AvatarInfoData as DetailItemBean
import com.bridevan.zentarex.network.ApiResult
import com.bridevan.zentarex.network.safeApiCall

suspend fun FetchCommentSuspend(viewModel: FeedViewModel, id: String): ApiResult<DetailItemBean> {
    return safeApiCall(false) { AuthorInfoCall(viewModel.eventFlow, id)() }
}
