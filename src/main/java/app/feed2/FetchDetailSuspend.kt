package app.feed2

import app.repo.calls.ShareLinkFetch
import com.bridevan.zentarex.network.ApiResult
import com.bridevan.zentarex.network.safeApiCall

suspend fun FetchDetailSuspend(viewModel: ShareViewModel, id: String): ApiResult<ShareDetailData> {
    // This wraps the share-link call for id in an ApiResult.
    return safeApiCall(false) { ShareLinkFetch(viewModel.eventFlow, id) }
}
