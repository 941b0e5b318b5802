package app.feed2

import app.repo.calls.ShareRequestCall
import com.bridevan.zentarex.network.ApiResult
import com.bridevan.zentarex.network.safeApiCall

suspend fun FetchRecommendSuspend(recommId: String, viewModel: ShareViewModel, id: String): ApiResult<com.google.gson.JsonElement> {
    // A blank recommId sends no parameters at all, not an empty recommId entry.
    val params = if (!recommId.isBlank()) mapOf("recommId" to recommId) else emptyMap()
    return safeApiCall(false) { ShareRequestCall(viewModel.eventFlow, id, params)() }
}
