package app.email.reply

import com.bridevan.zentarex.network.safeApiCall
import app.repo.calls.MarkReadCall

/**
 * Marks the item read; the safeApiCall result is returned as Any?.
 */
suspend fun fetchItemSecond(viewModel: EmailInBoxViewModel, itemId: Int): Any? {
    val repository = viewModel.repository
    return safeApiCall(false, MarkReadCall(repository, itemId, null))
}
