/*
 * Holds one EmailSendOrReplyParams and passes it to apiService.sendEmail every time invoke() is
 * called.
 */
package app.repo.calls

import com.bridevan.zentarex.common.bean.EmailSendOrReplyParams

class SendEmailCall(
    private val repository: CalendarRepository,
    private val emailParams: EmailSendOrReplyParams
) {
    suspend operator fun invoke() =
        repository.apiService.sendEmail(emailParams)

}
