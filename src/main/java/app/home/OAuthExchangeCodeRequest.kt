package app.home

import com.bridevan.zentarex.network.ApiResult
import com.bridevan.zentarex.common.bean.OAuthExchangeCodeParams
import com.bridevan.zentarex.network.safeApiCall

/**
 * Sends the provider, authorization code and scopes together; a null result means no exchanged
 * string came back.
 */
private suspend fun OAuthExchangeCodeRequest(repository: ConnectorViewModel, provider: String, code: String, scopes: List<String>): ApiResult<*> =
    safeApiCall(false) {
        repository.mAuthHelper.apiService.oauthExchangeCode(
            OAuthExchangeCodeParams(provider, code, scopes)
        )
    }

/** The exchange step that ConnectorViewModel hands to launchSequence. */
class OAuthExchangeCodeRequest(
    private val repository: ConnectorViewModel,
    private val provider: String,
    private val code: String,
    private val scopes: List<String>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend () -> ApiResult<*> {
    override suspend fun invoke(): ApiResult<*> = OAuthExchangeCodeRequest(repository, provider, code, scopes)
}
