package app.email.reply

import com.bridevan.zentarex.network.safeApiCall

class FetchEmailTask(
    private val repository: EmailViewModel,
) : suspend () -> Any? {
    /**
     * Each invocation issues a new call and returns safeApiCall's result.
     */
    override suspend fun invoke(): Any? = safeApiCall(false) { repository.calendarRepository.apiService.getEmailAccounts() }
}
