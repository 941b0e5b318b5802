package app.email.reply

import com.bridevan.zentarex.network.safeApiCall
import app.repo.calls.MarkNotImportantCall

/**
 * Marks the item not important; the safeApiCall result is returned as Any?.
 */
suspend fun fetchItemAlt(viewModel: EmailInBoxViewModel, itemId: Int): Any? {
    val repository = viewModel.repository
    return safeApiCall(false, MarkNotImportantCall(repository, itemId, null))
}
