package app.agent

import com.bridevan.zentarex.network.ApiResult
import com.bridevan.zentarex.network.safeApiCall

class FetchAgentsSuspend(private val viewModel: ChatViewModel) {
    suspend fun invoke(): ApiResult<*>? {
        // The ApiResult is returned unpacked. Success and failure are left to the caller.
        return safeApiCall(false) { viewModel.repository.apiService.getCategorizedAgent() }
    }
}
