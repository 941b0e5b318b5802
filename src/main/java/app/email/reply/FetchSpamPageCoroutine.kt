/*
 * Requests one page of the "spam" mailbox through safeApiCall and returns the result.
 */
package app.email.reply

import com.bridevan.zentarex.network.safeApiCall
import app.repo.calls.GetEmailsCall

suspend fun fetchSpamPage(viewModel: EmailInBoxViewModel, page: Int): Any? {
    val repository = viewModel.repository
    return safeApiCall(false) { repository.apiService.getEmails("spam", page) }
}
