/*
 * Runs ShareToCommunityContinuation for an id against the ShareViewModel's eventFlow through
 * safeApiCall, which yields a raw JsonElement result. The class wraps this as a no-argument
 * suspend request step.
 */
package app.feed2

import app.repo.calls.ShareToCommunityContinuation
import com.bridevan.zentarex.network.ApiResult
import com.bridevan.zentarex.network.safeApiCall

suspend fun FetchItemSuspend(viewModel: ShareViewModel, id: String): ApiResult<com.google.gson.JsonElement> {
    return safeApiCall(false) { ShareToCommunityContinuation(viewModel.eventFlow, id)() }
}

/** The request step form that launchRequest takes. */
class FetchItemSuspend(
    private val viewModel: ShareViewModel,
    private val id: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend () -> ApiResult<*> {
    /**
     * Each invoke sends a new request with the captured view model and id.
     */
    override suspend fun invoke(): ApiResult<*> = FetchItemSuspend(viewModel, id)
}
