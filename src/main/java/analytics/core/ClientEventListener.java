package analytics.core;

import android.os.Bundle;

/**
 * Receives an event logged on the client side: origin (empty for the app itself), event name and
 * its parameters.
 */
public interface ClientEventListener {
    void logClientEvent(String origin, String name, Bundle params);
}
