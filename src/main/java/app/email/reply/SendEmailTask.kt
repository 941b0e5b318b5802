package app.email.reply

/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
import app.repo.calls.ReplyEmailCall
*/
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
