/*
 * Deletes the history chat named by requestKey through the repository's delHistoryChat, offered
 * both as a suspend function returning Any? and as a class whose invoke returns the typed
 * ApiResult<JsonElement>.
 */
package app.chat3

import app.chat3.AgentViewModel as ChatViewModel
import com.bridevan.zentarex.network.ApiResult
import com.google.gson.JsonElement
import com.bridevan.zentarex.network.safeApiCall

suspend fun fetchStringDataTask(viewModel: ChatViewModel, requestKey: String): Any? {
    val repository = viewModel.repository
    return safeApiCall(false) { repository.apiService.delHistoryChat(requestKey) }
}

/** The delete request of chat [requestKey] as a request block, for AgentViewModel.launchRequest. */
class FetchStringDataTask(private val viewModel: ChatViewModel, private val requestKey: String, completion: Any?) :
    suspend () -> ApiResult<JsonElement> {
    /**
     * Reads viewModel.repository on each call, not at construction.
     */
    override suspend fun invoke() = safeApiCall(false) { viewModel.repository.apiService.delHistoryChat(requestKey) }
}
