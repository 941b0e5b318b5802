/*
 * Loads one page of the discover list and caches its JSON under "/discover" through
 * OPDataProvider.cacheAndNotify, passing the same uri on. An API error or an empty body is stored
 * as "{}". An exception skips caching and is only printed.
 */
package dataprovider

import android.net.Uri
import android.util.Log
import app.repo.calls.DiscoverListToJsonContinuation
import com.bridevan.zentarex.network.ApiResult
import com.bridevan.zentarex.network.safeApiCall
import com.bridevan.zentarex.provider.OPDataProvider

suspend fun discoverFetch(uri: Uri, provider: OPDataProvider) {
    try {
        val pageParam = uri.getQueryParameter("page")
        // A missing or non-numeric page falls back to 1, so "page=abc" gives 1 and "page=3" gives
        // 3.
        val page = if (pageParam != null) pageParam.toIntOrNull() ?: 1 else 1
        // recommId may be absent, and then null is passed on as lastUuid.
        val lastUuid = uri.getQueryParameter("recommId")
        val handler = OPDataProvider.defaultHandler

        val responseJson = when (val result = safeApiCall(false) {
            DiscoverListToJsonContinuation(
                page,
                handler,
                lastUuid
            ).invoke()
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

        OPDataProvider.cacheAndNotify(provider, "/discover", responseJson, uri)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
