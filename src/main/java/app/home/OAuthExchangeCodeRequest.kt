package app.home

import app.repo.calls.OAuthExchangeCodeCall
import com.bridevan.zentarex.common.bean.OAuthExchangeCodeParams
import com.bridevan.zentarex.network.safeApiCall

/**
 * Sends the authorization code, redirect URI and scopes together; a null result means no exchanged
 * string came back.
 */
private suspend fun OAuthExchangeCodeRequest(repository: ConnectorViewModel, code: String, redirectUri: String, scopes: List<String>): String? =
    safeApiCall(false) {
        OAuthExchangeCodeCall(
            repository.authHelper,
            OAuthExchangeCodeParams(code, redirectUri, scopes)
        )
    }
