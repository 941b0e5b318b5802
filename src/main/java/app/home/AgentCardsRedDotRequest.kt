/*
 * Runs the agent cards red-dot call, built from the view model's loader, through safeApiCall.
 */
package app.home

import app.repo.calls.AgentCardsRedDotCall
import com.bridevan.zentarex.network.ApiResult
import com.bridevan.zentarex.network.safeApiCall

private suspend fun AgentCardsRedDotRequest(viewModel: HomeViewModel): ApiResult<*> =
    safeApiCall(false) { AgentCardsRedDotCall(viewModel.loader)() }
