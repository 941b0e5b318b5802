package app.home

import app.repo.calls.GetAgentCardsCall
import com.bridevan.zentarex.network.safeApiCall

/**
 * Loads the agent cards as a single string; callers must handle a null result.
 */
private suspend fun AgentCardsRequest(viewModel: HomeViewModel): String? =
    safeApiCall(false) { GetAgentCardsCall(viewModel.loader) }
