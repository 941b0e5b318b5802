/*
 * Fetches the product list through safeApiCall and returns its ApiResult unchanged.
 */
package app.user

import com.bridevan.zentarex.network.ApiResult

private suspend fun fetchProductList(viewModel: MinePostsViewModel): ApiResult<*> {
	return com.bridevan.zentarex.network.safeApiCall(false) {
		app.repo.calls.ProductListFetch(viewModel.pageLoader)()
	}
}

/** The fetch step that MinePostsViewModel.loadFirstPage hands to launchSequence. */
class RepoFetchContinuation(
    private val viewModel: MinePostsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend () -> ApiResult<*> {
    /**
     * Takes no arguments, so launchSequence can call it as a plain suspend step.
     */
    override suspend fun invoke(): ApiResult<*> = fetchProductList(viewModel)
}
