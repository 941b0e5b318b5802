/*
 * Fetches home weather data through the loader's API service inside safeApiCall;
 * HomeWeatherDataSource stores the view model, ignores its completion argument and runs that fetch
 * each time it is invoked.
 */
package app.home

import com.bridevan.zentarex.network.ApiResult
import com.bridevan.zentarex.network.safeApiCall

suspend fun HomeWeatherDataRequest(viewModel: HomeViewModel): ApiResult<*> =
    safeApiCall(false) { viewModel.loader.apiService.getHomeWeatherData() }

/** The weather step that the location coroutine hands to launchSequence. */
class HomeWeatherDataSource(
    private val viewModel: HomeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend () -> ApiResult<*> {
    override suspend fun invoke(): ApiResult<*> = HomeWeatherDataRequest(viewModel)
}
