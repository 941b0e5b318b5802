package app.email.reply

import app.repo.calls.GetEmailDetailCall
import com.bridevan.zentarex.network.safeApiCall

class FetchEmailByIdTask(
    private val repository: EmailViewModel,
    private val id: Int,
) {
    /**
     * id is passed through unchecked; each invocation issues a new call.
     */
    suspend operator fun invoke() = safeApiCall(false, GetEmailDetailCall(repository.eventChannel, id, null))
}
