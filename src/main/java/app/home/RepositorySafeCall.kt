package app.home

import app.repo.calls.EmailAccountsContinuation
import com.bridevan.zentarex.network.safeApiCall

/**
 * Fetches email accounts through the repository's authHelper; callers must handle a null list
 * separately from an empty one.
 */
private suspend fun RepositorySafeCall(repository: ConnectorViewModel): List<EmailAccount>? =
    safeApiCall(false) { EmailAccountsContinuation(repository.authHelper) }
