package app.email.reply

import com.bridevan.zentarex.network.safeApiCall
import app.repo.calls.MarkImportantCall

/**
 * Marks the item important; the safeApiCall result is returned as Any?.
 */
suspend fun fetchItem(viewModel: EmailInBoxViewModel, itemId: Int): Any? {
    val repository = viewModel.repository
    return safeApiCall(false, MarkImportantCall(repository, itemId, null))
}
