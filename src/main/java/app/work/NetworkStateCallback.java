/*
 * Forwards each system network callback to NetworkMonitor.updateConnectivityState. That method
 * re-reads the active network itself and does not use the Network or capabilities passed here.
 * Each override calls the superclass first.
 */
package app.work;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    @Override
    public final void onAvailable(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        super.onAvailable(network);
        // All four callbacks end in the same recomputation. So the flag follows the active network
        // even when the callback concerns a different network.
        NetworkMonitor.updateConnectivityState();
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        Intrinsics.checkNotNullParameter(network, "network");
        Intrinsics.checkNotNullParameter(networkCapabilities, "networkCapabilities");
        super.onCapabilitiesChanged(network, networkCapabilities);
        if(!networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)&&!networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
            ;
        NetworkMonitor.updateConnectivityState();
    }

    @Override
    public final void onLost(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        super.onLost(network);
        NetworkMonitor.updateConnectivityState();
    }

    @Override
    public final void onUnavailable() {
        super.onUnavailable();
        NetworkMonitor.updateConnectivityState();
    }
}
