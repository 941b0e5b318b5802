/*
 * Produces the device's location details in one suspend call. It takes the most accurate cached
 * fix from the GPS, network and passive providers, or else waits for one fresh update. It resolves
 * that fix through AppSettings.location on the IO dispatcher, then copies coordinate, country,
 * region and city into AppSettings, saves the result as JSON in PreferencesStore, and passes the
 * coordinate to ScreenTracker. It returns null when there is no LocationManager, no fix, or no
 * resolved info, and in those cases no shared state is changed.
 */
package app.speech

import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import com.hjq.permissions.permission.base.IPermission
import com.bridevan.zentarex.common.bean.DeviceLocationInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import com.hjq.permissions.permission.PermissionLists as LocationPermissions
import kotlin.coroutines.resume
import app.core.PreferencesStore
import app.media.session.ToastUtil
import app.tracking.ScreenTracker
import config.AppSettings

/**
 * Utilities for device location retrieval.
 */
object LocationFetcher {

    /**
     * Fine and coarse location permissions offered to callers; getLastLocation neither checks nor
     * requests them.
     */
    val LOCATION_PERMISSIONS: Array<IPermission> = arrayOf(LocationPermissions.getAccessFineLocationPermission(), LocationPermissions.getAccessCoarseLocationPermission())

    suspend fun getLastLocation(context: Context): DeviceLocationInfo? {
        // A missing or differently typed location service ends the call with null before any
        // provider is queried.
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
            ?: return null

        // Collect cached locations from all providers and keep the most accurate one
        var bestLocation: Location? = null
        val allProviders = listOf(
            LocationManager.GPS_PROVIDER,
            LocationManager.NETWORK_PROVIDER,
            LocationManager.PASSIVE_PROVIDER
        )

        for (provider in allProviders) {
            // A provider that throws, such as a SecurityException when permission is missing, is
            // skipped and the loop goes on to the next one.
            try {
                val location = locationManager.getLastKnownLocation(provider)
                if (location != null) {
                    // A smaller accuracy value means a tighter radius, so it wins. For example,
                    // GPS at 25 m beats network at 120 m; because the test is strict, a tie keeps
                    // the provider checked earlier.
                    if (bestLocation == null || location.accuracy < bestLocation.accuracy) {
                        bestLocation = location
                    }
                }
            } catch (e: Throwable) {
                // Continue trying other providers
            }
        }

        // If no cached location available, request a fresh location
        if (bestLocation == null) {
            // Used only when no provider has a cached fix. It waits up to 30 seconds for a single
            // update from the first enabled provider, in the order GPS, network, passive.
            bestLocation = withTimeoutOrNull(30_000L) { suspendCancellableCoroutine { continuation ->
                val provider = when {
                    locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) -> LocationManager.GPS_PROVIDER
                    locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) -> LocationManager.NETWORK_PROVIDER
                    locationManager.isProviderEnabled(LocationManager.PASSIVE_PROVIDER) -> LocationManager.PASSIVE_PROVIDER
                    else -> null
                }

                // Resuming with null at once ends the wait right away instead of letting it run
                // the full 30 seconds.
                if (provider == null) {
                    ToastUtil.show("Please enable Location services to personalize weather info.")
                    continuation.resume(null)
                    return@suspendCancellableCoroutine
                }

                val listener = object : LocationListener {
                    override fun onLocationChanged(location: Location) {
                        locationManager.removeUpdates(this)
                        continuation.resume(location)
                    }
                }
                // Passing the main looper delivers onLocationChanged on the main thread, whatever
                // dispatcher the caller is on.
                locationManager.requestSingleUpdate(provider, listener, Looper.getMainLooper())
                // Cancelling the caller, or the wait timing out, removes the pending listener.
                continuation.invokeOnCancellation {
                    locationManager.removeUpdates(listener)
                }
            } }

            // A timeout, or no enabled provider, returns null here and leaves AppSettings and the
            // stored preferences unchanged.
            if (bestLocation == null) return null
        }

        // Resolve the location details on the IO dispatcher
        val locInfo = withContext(Dispatchers.IO) {
            // If resolution yields null, the method returns before any global value is written.
            AppSettings.location(context, bestLocation)
        } ?: return null

        // The AppSettings fields are updated before the save step, so they hold the new values
        // even if serialization fails afterwards.
        AppSettings.coordinate = locInfo.coordinate
        AppSettings.country = locInfo.country
        AppSettings.region = locInfo.region
        AppSettings.city = locInfo.city
        val preferencesStore = PreferencesStore.getInstance(context)
        val editor = preferencesStore.editor
        try {
            val json = JsonUtils.toJson(locInfo)
            // The value is stored under device_location_info only when serialization gives
            // non-empty text; an exception is printed and the method continues.
            if (!json.isNullOrEmpty()) {
                editor.putString("device_location_info", json)
                editor.commit()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val tracker = ScreenTracker.getInstance(context)
        // The tracker reads the coordinate back from AppSettings, which is the value just assigned
        // from locInfo.
        tracker.setLocation(AppSettings.coordinate)

        return locInfo
    }
}
