package app.email.reply

/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
import app.repo.calls.EmailAccountsContinuation
*/
import com.bridevan.zentarex.network.safeApiCall

class FetchEmailTask(
    private val repository: EmailViewModel,
) : suspend () -> Any? {
    /**
     * Each invocation issues a new call and returns safeApiCall's result.
     */
    override suspend fun invoke(): Any? = safeApiCall(false) { repository.calendarRepository.apiService.getEmailAccounts() }
}
