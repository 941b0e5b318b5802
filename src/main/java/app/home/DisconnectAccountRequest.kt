package app.home

import app.repo.calls.DisconnectAccountCall
import com.bridevan.zentarex.common.bean.DisconnectAccountParams
import com.bridevan.zentarex.network.safeApiCall

/**
 * The provider is always "google"; accountId is numeric while accountIds carries string
 * identifiers.
 */
private suspend fun DisconnectAccountRequest(repository: ConnectorViewModel, accountId: Int, accountIds: List<String>): String? =
    safeApiCall(false) {
        DisconnectAccountCall(
            repository.authHelper,
            DisconnectAccountParams(accountId, "google", accountIds)
        )
    }
