/*
 * Holds one analytics event in final fields: its name, parameter map, origin and an options
 * object, each stored by the constructor exactly as passed.
 */
package analytics.core;

import java.util.Map;

public final class EventPayload {
    public final String eventName;
    public final EventOrigin origin;
    public final com.google.android.gms.internal.measurement.k1_2 options;
    public final Map params;

    public EventPayload(String eventName, Map params, EventOrigin origin, com.google.android.gms.internal.measurement.k1_2 options) {
        this.eventName = eventName;
        this.params = params;
        this.origin = origin;
        this.options = options;
    }
}
