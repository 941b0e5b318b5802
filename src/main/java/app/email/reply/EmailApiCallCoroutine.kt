package app.email.reply

import com.bridevan.zentarex.network.safeApiCall

/**
 * Runs ClearSpamCall on the view model's repository through safeApiCall.
 */
internal suspend fun emailApiCallCoroutine(
    viewModel: EmailInBoxViewModel,
) = safeApiCall(false) { viewModel.repository.apiService.clearSpam() }
