/*
 * Sends the email reply params to apiService.replyEmail and returns its EmailSendData-typed
 * response.
 */
package app.repo.calls

import com.bridevan.zentarex.common.bean.EmailSendOrReplyParams

suspend fun CalendarRepository.replyEmail(params: EmailSendOrReplyParams): ZentarexRespose<EmailSendData> {
    return apiService.replyEmail(params)
}
