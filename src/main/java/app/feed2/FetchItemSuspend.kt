package app.feed2

import app.repo.calls.ShareToCommunityContinuation
import com.bridevan.zentarex.network.ApiResult
import com.bridevan.zentarex.network.safeApiCall

suspend fun FetchItemSuspend(viewModel: ShareViewModel, id: String): ApiResult<com.bridevan.zentarex.common.bean.PairCodeResponseData> {
    // Only the id and the view model's event flow are passed.
    return safeApiCall(false) { ShareToCommunityContinuation(viewModel.eventFlow, id) }
}
