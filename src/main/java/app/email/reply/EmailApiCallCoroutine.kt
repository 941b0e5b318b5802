package app.email.reply

import app.repo.calls.ClearSpamCall
import com.bridevan.zentarex.network.safeApiCall

/**
 * Runs ClearSpamCall on the view model's repository through safeApiCall.
 */
internal suspend fun emailApiCallCoroutine(
    viewModel: EmailInBoxViewModel,
) = safeApiCall(false, ClearSpamCall(viewModel.repository))
