package app.home

import app.repo.calls.ServerToolsFetch
import com.bridevan.zentarex.network.safeApiCall

/**
 * Loads the server tool names; a null list must be treated differently from an empty list.
 */
private suspend fun ServerToolsRequest(viewModel: HomeViewModel): List<String>? =
    safeApiCall(false) { ServerToolsFetch(viewModel.loader) }
