package app.agent

/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
import app.repo.calls.CategorizedAgentContinuation
*/
import com.bridevan.zentarex.network.ApiResult
import com.bridevan.zentarex.network.safeApiCall

class FetchAgentsSuspend(private val viewModel: ChatViewModel) {
    suspend fun invoke(): ApiResult<*>? {
        // The ApiResult is returned unpacked. Success and failure are left to the caller.
        return safeApiCall(false) { viewModel.repository.apiService.getCategorizedAgent() }
    }
}
