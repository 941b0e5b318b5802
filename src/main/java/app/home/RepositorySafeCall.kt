/*
 * Fetches email accounts from mAuthHelper inside safeApiCall, wrapped as a suspend function object
 * whose completion argument is ignored.
 */
package app.home

import com.bridevan.zentarex.network.ApiResult
import com.bridevan.zentarex.network.safeApiCall

private suspend fun RepositorySafeCall(repository: ConnectorViewModel): ApiResult<*> =
    safeApiCall(false) { repository.mAuthHelper.getEmailAccounts() }

/** The fetch step that ConnectorViewModel.fetchConnectors hands to launchSequence. */
class RepositorySafeCall(
    private val repository: ConnectorViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend () -> ApiResult<*> {
    /**
     * One argument resolves to the private function, because the constructor takes two.
     */
    override suspend fun invoke(): ApiResult<*> = RepositorySafeCall(repository)
}
