/*
 * Forwards app events to the measurement client under the "fcm" origin after checking them against
 * the shared EventFilters lists. logEvent drops the whole call when that origin or the event name
 * is blocked, or when the bundle holds any blocked parameter key. Otherwise a "_cmp" event is
 * tagged with "_cis" and the event is handed to the client held in EventStore.value as a task.
 */
package app.analytics;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import app.dispatch3.EventStore;

import app.collect.FixedList;

import app.filters.EventFilters;

import com.google.android.gms.internal.measurement.k0_2;

import java.util.concurrent.ConcurrentHashMap;

public final class AnalyticsBridge implements AnalyticsApi {
    public static volatile AnalyticsBridge instance = null;
    public final EventStore measurement;

    public AnalyticsBridge(EventStore sdk) {
        Intrinsics.checkNotNull(sdk);
        this.measurement = sdk;
        new ConcurrentHashMap();
    }

    /**
     * Filtered cases return silently with nothing logged. The bundle must be non-null because its
     * keys are read, and for "_cmp" it is also written to.
     */
    public final void logEvent(String str, Bundle bundle) {
        if (!EventFilters.blockedOrigins.contains("fcm") && !EventFilters.blockedEvents.contains(str)) {
            FixedList params = EventFilters.blockedParams;
            int size = params.size;
            // Events that carry any filtered parameter are dropped
            for (int i2 = 0; i2 < size; i2++) {
                if (bundle.containsKey((String) params.get(i2))) {
                    return;
                }
            }
            if ("_cmp".equals(str)) {
                if (EventFilters.blockedOrigins.contains("fcm")) {
                    return;
                }
                FixedList cmpParams = EventFilters.blockedParams;
                int cmpSize = cmpParams.size;
                for (int i4 = 0; i4 < cmpSize; i4++) {
                    if (bundle.containsKey((String) cmpParams.get(i4))) {
                        return;
                    }
                }
                // This writes into the caller's own bundle, so the tag is still on it after the
                // call returns.
                bundle.putString("_cis", "fcm_integration");
            }
            // EventStore.value must hold the measurement client, or this cast throws
            // ClassCastException.
            k0_2 client = (k0_2) this.measurement.value;
            client.getClass();
            client.b(new com.google.android.gms.internal.measurement.Z_2(client, "fcm", str, bundle, 1));
        }
    }
}
