/*
 * Runs the getEmailDetail API call for one fixed email id inside safeApiCall each time the task is
 * invoked.
 */
package app.email.reply

import app.repo.calls.GetEmailDetailCall
import com.bridevan.zentarex.network.safeApiCall

class FetchEmailByIdTask(
    private val repository: EmailViewModel,
    private val id: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = safeApiCall(false) { repository.calendarRepository.apiService.getEmailDetail(id) }
}
