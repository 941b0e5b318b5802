/*
 * Requests the agent parameter config for requestKey through the view model's repository, wrapped
 * in safeApiCall, returning the result untyped.
 */
package app.chat3

import app.chat3.AgentViewModel as ChatViewModel
import com.bridevan.zentarex.network.safeApiCall

suspend fun fetchDataTask(viewModel: ChatViewModel, requestKey: String): Any? {
    val repository = viewModel.repository
    return safeApiCall(false) { repository.apiService.getAgentParamsConfig(requestKey) }
}
