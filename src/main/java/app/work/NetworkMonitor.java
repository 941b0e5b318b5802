/*
 * Keeps a process-wide connected flag that NetworkStateCallback recomputes from the
 * ConnectivityManager's active network. The flag starts true and is overwritten whenever a
 * recomputation disagrees with it. While connectivityManager is null, every update yields false.
 */
package app.work;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class NetworkMonitor {
    public static ConnectivityManager connectivityManager;
    public static NetworkStateCallback callback;
    public static final AtomicBoolean connected=new AtomicBoolean(true);

    public static void updateConnectivityState() {
        final AtomicBoolean atomicBoolean = NetworkMonitor.connected;
        final boolean get = atomicBoolean.get();
        // Stays false unless Wi-Fi, cellular or ethernet is found. So a missing manager, no active
        // network, no capabilities, another transport, or any exception thrown by the queries all
        // count as disconnected.
        boolean computeConnected = false;
        try {
            final ConnectivityManager connectivityManager = NetworkMonitor.connectivityManager;
            if (connectivityManager != null) {
                final Network activeNetwork = connectivityManager.getActiveNetwork();
                if (activeNetwork != null) {
                    final NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                    if (networkCapabilities != null) {
                        // Wi-Fi, cellular or ethernet.
                        if (networkCapabilities.hasTransport(1) || networkCapabilities.hasTransport(0) || networkCapabilities.hasTransport(3)) {
                            computeConnected = true;
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }
        // Writes only when the new value differs. The read and the write are separate steps, not
        // one compare-and-set.
        if(get!=computeConnected){
            atomicBoolean.set(computeConnected);
        }
    }
}
