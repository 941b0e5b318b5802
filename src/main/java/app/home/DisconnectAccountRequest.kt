/*
 * Disconnects accounts as a deferred step: the class stores the account id and the id list, and
 * invoking it runs the private function, which sends them with the fixed provider "google" through
 * safeApiCall.
 */
package app.home

import com.bridevan.zentarex.network.ApiResult
import com.bridevan.zentarex.common.bean.DisconnectAccountParams
import com.bridevan.zentarex.network.safeApiCall

private suspend fun DisconnectAccountRequest(repository: ConnectorViewModel, accountId: Int, accountIds: List<String>): ApiResult<*> =
    safeApiCall(false) {
        repository.mAuthHelper.apiService.disconnectAccount(
            DisconnectAccountParams(accountId, "google", accountIds)
        )
    }

/** The disconnect step that the unbind button hands to ConnectorViewModel. */
class DisconnectAccountRequest(
    private val repository: ConnectorViewModel,
    private val accountId: Int,
    private val accountIds: List<String>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend () -> ApiResult<*> {
    /**
     * Three arguments resolve to the private function, because the constructor needs four.
     */
    override suspend fun invoke(): ApiResult<*> = DisconnectAccountRequest(repository, accountId, accountIds)
}
