/*
 * Requests one page of the "normal" mailbox through safeApiCall, taking only the page number from
 * pageInfo.
 */
package app.email.reply

import com.bridevan.zentarex.common.bean.PageInfoBean
import com.bridevan.zentarex.network.safeApiCall
import app.repo.calls.GetEmailsCall

suspend fun fetchPage(viewModel: EmailInBoxViewModel, pageInfo: PageInfoBean): Any? {
    val repository = viewModel.repository
    val page = pageInfo.page
    return safeApiCall(false) { repository.apiService.getEmails("normal", page) }
}
