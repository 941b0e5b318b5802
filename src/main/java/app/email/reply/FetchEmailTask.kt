package app.email.reply

import app.repo.calls.EmailAccountsContinuation
import com.bridevan.zentarex.network.safeApiCall

class FetchEmailTask(
    private val repository: EmailViewModel,
) {
    /**
     * Each invocation issues a new call and returns safeApiCall's result.
     */
    suspend operator fun invoke() = safeApiCall(false, EmailAccountsContinuation(repository.eventChannel, null))
}
