/*
 * Sends a mark-not-important request for one email item through safeApiCall and, when it fails,
 * shows an error on the chat fragment; success gives no visible feedback here.
 */
package app.chat

import app.repo.calls.CalendarRepository
import app.repo.calls.MarkNotImportantCall
import com.bridevan.zentarex.R
import com.bridevan.zentarex.common.bean.EmailListItemData
import com.bridevan.zentarex.network.ApiResult
import com.bridevan.zentarex.network.safeApiCall
import com.bridevan.zentarex.ui.chat.ChatFragment

class EmailItemRequest(private val item: EmailListItemData, private val fragment: ChatFragment) {
    suspend operator fun invoke() {
        val repository = MarkNotImportantCall(repository = CalendarRepository(), itemId = item.id)
        val result = safeApiCall(false, repository)
        if (result is ApiResult.Error) {
            // A null error message falls back to the localized generic request error string.
            val errorMsg = result.message ?: fragment.getString(R.string.request_error)
            fragment.showError(errorMsg)
        }
    }
}
