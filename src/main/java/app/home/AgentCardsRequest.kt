/*
 * Fetches agent cards from the loader's API service inside safeApiCall.
 */
package app.home

import com.bridevan.zentarex.network.ApiResult
import com.bridevan.zentarex.network.safeApiCall

private suspend fun AgentCardsRequest(viewModel: HomeViewModel): ApiResult<*> =
    safeApiCall(false) { viewModel.loader.apiService.getAgentCards() }
