/*
 * Fetches the agent cards over the API and caches the JSON text under "/agent_cards" through
 * OPDataProvider.cacheAndNotify, passing the caller's uri on. A failed call or an empty body is
 * cached as "{}", and the error message is logged when there is one. An exception is only printed,
 * and then nothing is cached.
 */
package dataprovider

import android.net.Uri
import android.util.Log
import app.repo.calls.AgentCardsToJsonCall
import com.bridevan.zentarex.network.ApiResult
import com.bridevan.zentarex.network.safeApiCall
import com.bridevan.zentarex.provider.OPDataProvider

suspend fun agentCardsFetch(provider: OPDataProvider, uri: Uri) {
    try {
        val handler = OPDataProvider.defaultHandler
        val responseJson = when (val result = safeApiCall(false) {
            AgentCardsToJsonCall(handler).invoke()
        }) {
            is ApiResult.Success -> result.data.toString().ifEmpty { "{}" }
            is ApiResult.Error -> {
                val message = result.message
                if (message != null) {
                    Log.e(
                        "OPDataProvider",
                        message
                    )
                }
                "{}"
            }
        }

        OPDataProvider.cacheAndNotify(provider, "/agent_cards", responseJson, uri)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
