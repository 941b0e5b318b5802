/*
 * Wraps the points-exchange ticket fetch as a no-argument suspend function, the shape
 * launchCancellable runs; the completion argument is never read.
 */
package app.suppliers

import app.repo.calls.UserPointsExchangeTicketFetch
import com.bridevan.zentarex.network.ApiResult
import com.bridevan.zentarex.network.safeApiCall

/** The source PointsWalletHandler hands to launchCancellable: one points-exchange ticket request. */
class PointsLoadBlock(
    private val viewModel: PointsWalletViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend () -> ApiResult<*> {
    /**
     * Yields the fetch's response wrapped as an ApiResult by safeApiCall.
     */
    override suspend fun invoke(): ApiResult<*> =
        safeApiCall(false) { UserPointsExchangeTicketFetch(viewModel.repository)() }
}
