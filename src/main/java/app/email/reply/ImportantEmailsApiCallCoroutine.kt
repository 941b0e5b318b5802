/*
 * Requests page 1 of the important email list through the repository's API service, with the call
 * wrapped in safeApiCall.
 */
package app.email.reply

import app.repo.calls.GetEmailsCall
import com.bridevan.zentarex.network.safeApiCall

internal suspend fun importantEmailsApiCallCoroutine(
    viewModel: EmailInBoxViewModel,
) = safeApiCall(false) { viewModel.repository.apiService.getEmails("important", 1) }
