/*
 * Coroutine body that reads the device's last known location and asks the weather screen to fetch
 * weather only when a location exists; without one it does nothing.
 */
package app.agent.callbacks

import app.speech.LocationFetcher
import com.bridevan.zentarex.common.bean.DeviceLocationInfo
import com.bridevan.zentarex.ui.agent.WeatherAgentActivity

class WeatherLocationLoader(private val activity: WeatherAgentActivity) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The completion argument is ignored; this constructor only forwards the activity.
     */
    constructor(activity: WeatherAgentActivity, completion: kotlin.coroutines.Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = load()

    suspend fun load() {
        val lastLocation: DeviceLocationInfo? = LocationFetcher.getLastLocation(activity)
        if (lastLocation != null) {
            activity.fetchWeather()
        }
    }
}
