/*
 * Sends the given EmailSendOrReplyParams through the sendEmail API inside safeApiCall when
 * invoked, returning whatever safeApiCall yields.
 */
package app.email.reply

import app.repo.calls.SendEmailCall
import com.bridevan.zentarex.common.bean.EmailSendOrReplyParams
import com.bridevan.zentarex.network.safeApiCall

class ReplyEmailTask2(
    private val repository: EmailViewModel,
    private val params: EmailSendOrReplyParams,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = safeApiCall(false) { repository.calendarRepository.apiService.sendEmail(params) }
}
