/*
 * Reads the last known location and, only when one exists, runs the weather fetch and two
 * HomeDataHandler steps with codes 4 and 5 through launchSequence.
 */
package app.home

import app.speech.LocationFetcher
import app.result.launchSequence
import com.bridevan.zentarex.ui.home.HomeFragment

private suspend fun LocationFetchCoroutine(fragment: HomeFragment) {
    val lastLocation = LocationFetcher.getLastLocation(fragment.requireContext())
    if (lastLocation != null) {
        with(fragment.viewModel) {
            launchSequence(
                HomeWeatherDataSource(this, null),
                HomeDataHandler(this, 4),
                HomeDataHandler(this, 5)
            )
        }
    }
}
