/*
 * Resumes the supplied continuation with the result of RecentAgentFetch, which is run through
 * safeApiCall. A failed result or any thrown error resumes it with null instead.
 */
package app.agent

import kotlin.coroutines.resume
import app.repo.calls.RecentAgentFetch
import com.bridevan.zentarex.network.safeApiCall
import kotlinx.coroutines.CancellableContinuation

class FetchAgentListSuspend(
    private val viewModel: ChatViewModel,
    private val outerContinuation: CancellableContinuation<ArrayList<out Any?>?>,
) {
    suspend fun fetch() {
        try {
            val response = safeApiCall(false) { RecentAgentFetch(viewModel.repository)() }
            if (response.isSuccess) {
                // The cast checks only the ArrayList class, so a payload of another type throws
                // here and the catch below resumes null.
                val result = response.dataOrNull as ArrayList<out Any?>?
                outerContinuation.resume(result)
            } else {
                outerContinuation.resume(null)
            }
        } catch (_: Throwable) {
            outerContinuation.resume(null)
        }

    }
}
