/*
 * Fetches server tools by running ServerToolsFetch on the view model's loader inside safeApiCall;
 * ViewModelSafeCallB stores the view model and runs that fetch each time it is invoked.
 */
package app.home

import app.repo.calls.ServerToolsFetch
import com.bridevan.zentarex.network.ApiResult
import com.bridevan.zentarex.network.safeApiCall

private suspend fun ServerToolsRequest(viewModel: HomeViewModel): ApiResult<*> =
    safeApiCall(false) { ServerToolsFetch(viewModel.loader)() }

/** The fetch step that HomeViewModel.loadServerTools hands to launchSequence. */
class ViewModelSafeCallB(
    private val viewModel: HomeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend () -> ApiResult<*> {
    override suspend fun invoke(): ApiResult<*> = ServerToolsRequest(viewModel)
}
