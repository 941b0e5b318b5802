/*
 * Runs ShareLinkFetch for an id against the ShareViewModel's eventFlow through safeApiCall and
 * returns the ApiResult. The class wraps the same call as a no-argument suspend function, so it
 * can be handed over as a request step and run later.
 */
package app.feed2

import app.repo.calls.ShareLinkFetch
import com.bridevan.zentarex.common.bean.ShareResultData as ShareDetailData
import com.bridevan.zentarex.network.ApiResult
import com.bridevan.zentarex.network.safeApiCall

suspend fun FetchDetailSuspend(viewModel: ShareViewModel, id: String): ApiResult<ShareDetailData> {
    return safeApiCall(false) { ShareLinkFetch(viewModel.eventFlow, id)() }
}

/** The request step form that launchRequest takes. */
class FetchDetailSuspend(
    private val viewModel: ShareViewModel,
    private val id: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend () -> ApiResult<*> {
    /**
     * Forwards the view model and id captured at construction, so every invoke repeats the same
     * request.
     */
    override suspend fun invoke(): ApiResult<*> = FetchDetailSuspend(viewModel, id)
}
