/*
 * Fetches the home weather data and caches its JSON under "/weather" through
 * OPDataProvider.cacheAndNotify, passing the caller's uri on. An error logs its message, if there
 * is one, and is stored as "{}", as is an empty body. An exception skips caching and is only
 * printed.
 */
package dataprovider

import android.net.Uri
import android.util.Log
import app.repo.calls.GetHomeWeatherDataToJsonCall
import com.bridevan.zentarex.network.ApiResult
import com.bridevan.zentarex.network.safeApiCall
import com.bridevan.zentarex.provider.OPDataProvider

suspend fun weatherFetch(provider: OPDataProvider, uri: Uri) {
    try {
        val handler = OPDataProvider.defaultHandler
        val responseJson = when (val result = safeApiCall(false) {
            // The call's result is cast to a Retrofit response wrapping a Gson JsonObject, the
            // type that safeApiCall is given here.
            GetHomeWeatherDataToJsonCall(handler).invoke() as retrofit2.Response<com.bridevan.zentarex.network.BaseResponse<com.google.gson.JsonObject>>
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

        OPDataProvider.cacheAndNotify(provider, "/weather", responseJson, uri)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
