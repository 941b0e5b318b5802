/*
 * Fetches the detail of one email by its id through the repository's API service, with the call
 * wrapped in safeApiCall.
 */
package app.email.reply

import app.repo.calls.GetEmailDetailCall
import com.bridevan.zentarex.network.safeApiCall

internal suspend fun emailByIdApiCallCoroutine(
    viewModel: EmailInBoxViewModel,
    emailId: Int,
) = safeApiCall(false) { viewModel.repository.apiService.getEmailDetail(emailId) }
