/*
 * Wraps the points summary fetch as a no-argument suspend function for launchCancellable; the
 * completion argument is ignored.
 */
package app.suppliers

import app.repo.calls.UserPointsSummaryFetch
import com.bridevan.zentarex.network.ApiResult
import com.bridevan.zentarex.network.safeApiCall

/** The source PointsWalletActivity hands to launchCancellable: the points summary request. */
class PointsSummaryRequest(
    private val viewModel: PointsWalletViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend () -> ApiResult<*> {
    /**
     * Each call issues a fresh fetch, reading the view model's repository at that moment.
     */
    override suspend fun invoke(): ApiResult<*> =
        safeApiCall(false) { UserPointsSummaryFetch(viewModel.repository)() }
}
