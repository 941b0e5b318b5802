/*
 * Sends ShareRequestCall for an id and adds a recommId parameter only when one is given. The class
 * captures all three arguments so the call can run later as a no-argument suspend request step.
 */
package app.feed2

import app.repo.calls.ShareRequestCall
import com.bridevan.zentarex.network.ApiResult
import com.bridevan.zentarex.network.safeApiCall

suspend fun FetchRecommendSuspend(recommId: String, viewModel: ShareViewModel, id: String): ApiResult<com.google.gson.JsonElement> {
    // A blank or whitespace-only recommId sends an empty parameter map, so the key is left out
    // rather than sent blank.
    val params = if (!recommId.isBlank()) mapOf("recommId" to recommId) else emptyMap()
    return safeApiCall(false) { ShareRequestCall(viewModel.eventFlow, id, params)() }
}

/** The request step form that launchRequest takes. */
class FetchRecommendRequest(
    private val recommId: String,
    private val viewModel: ShareViewModel,
    private val id: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend () -> ApiResult<*> {
    /**
     * The recommId captured at construction is used, not a value read at invoke time.
     */
    override suspend fun invoke(): ApiResult<*> = FetchRecommendSuspend(recommId, viewModel, id)
}
