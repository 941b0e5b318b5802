package app.home

import app.repo.calls.GetHomeWeatherDataCall
import com.bridevan.zentarex.network.safeApiCall

/**
 * Public entry point for loading weather data; a null return means no string came back, so callers
 * must check for it.
 */
suspend fun HomeWeatherDataRequest(viewModel: HomeViewModel): String? =
    safeApiCall(false) { GetHomeWeatherDataCall(viewModel.loader) }
