package app.email.reply

import app.repo.calls.ReplyEmailCall
import com.bridevan.zentarex.common.bean.EmailSendOrReplyParams
import com.bridevan.zentarex.network.safeApiCall

class SendEmailTask(
    private val repository: EmailViewModel,
    private val params: EmailSendOrReplyParams,
) {
    /**
     * Issues ReplyEmailCall, while ReplyEmailTask2 issues SendEmailCall.
     */
    suspend operator fun invoke() = safeApiCall(false, ReplyEmailCall(repository.eventChannel, params, null))
}
