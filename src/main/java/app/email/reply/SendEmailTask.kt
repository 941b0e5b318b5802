package app.email.reply

import com.bridevan.zentarex.common.bean.EmailSendOrReplyParams
import com.bridevan.zentarex.network.safeApiCall

class SendEmailTask(
    private val repository: EmailViewModel,
    private val params: EmailSendOrReplyParams,
) : suspend () -> Any? {
    /**
     * Issues ReplyEmailCall, while ReplyEmailTask2 issues SendEmailCall.
     */
    override suspend fun invoke(): Any? = safeApiCall(false) { repository.calendarRepository.apiService.replyEmail(params) }
}
