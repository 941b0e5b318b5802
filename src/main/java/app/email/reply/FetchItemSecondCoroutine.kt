/*
 * Marks the email with the given id as read through safeApiCall and returns that call's result.
 */
package app.email.reply

import com.bridevan.zentarex.network.safeApiCall
import com.bridevan.zentarex.common.bean.MarkEmailParams

suspend fun fetchItemSecond(viewModel: EmailInBoxViewModel, itemId: Int): Any? {
    val repository = viewModel.repository
    return safeApiCall(false) { repository.apiService.markRead(MarkEmailParams(itemId)) }
}
