package app.email.reply

import app.repo.calls.SendEmailCall
import com.bridevan.zentarex.common.bean.EmailSendOrReplyParams
import com.bridevan.zentarex.network.safeApiCall

class ReplyEmailTask2(
    private val repository: EmailViewModel,
    private val params: EmailSendOrReplyParams,
) {
    /**
     * Issues SendEmailCall, while SendEmailTask issues ReplyEmailCall.
     */
    suspend operator fun invoke() = safeApiCall(false, SendEmailCall(repository.eventChannel, params, null))
}
