package app.email.reply

/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
import app.repo.calls.ClearSpamCall
*/
import com.bridevan.zentarex.network.safeApiCall

/**
 * Runs ClearSpamCall on the view model's repository through safeApiCall.
 */
internal suspend fun emailApiCallCoroutine(
    viewModel: EmailInBoxViewModel,
) = safeApiCall(false) { viewModel.repository.apiService.clearSpam() }
