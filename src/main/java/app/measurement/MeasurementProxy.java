/*
 * Implements the measurement service interface on top of a k0_2 delegate. Every call builds an
 * object from its arguments and passes it to delegate.b. A call that returns a value also passes a
 * fresh I_2 receiver, then reads the result through receiver.l. The argument to receiver.l differs
 * per call: 50L, 500L, 5000L or 10000L. I_2.p converts that result to the expected class. On a
 * null result, the list, map, limit and event-id calls substitute a fallback, while the string
 * getters return null.
 */
package app.measurement;

import analytics.core.MeasurementService;

import android.os.BaseBundle;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.I_2;
import com.google.android.gms.internal.measurement.X_2;
import com.google.android.gms.internal.measurement.Y_2;
import com.google.android.gms.internal.measurement.Z_2;
import com.google.android.gms.internal.measurement.a0_2;
import com.google.android.gms.internal.measurement.b0_2;
import com.google.android.gms.internal.measurement.e0_2;
import com.google.android.gms.internal.measurement.f0_2;
import com.google.android.gms.internal.measurement.k0_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class MeasurementProxy implements MeasurementService {
    public final k0_2 delegate;

    public MeasurementProxy(k0_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final String getAppInstanceId() {
        I_2 receiver = new I_2();
        // The last e0_2 argument (1 here, then 4, 3, 2 and 0 in the other getters) is the only
        // thing that tells apart the five getters sharing e0_2.
        delegate.b(new e0_2(delegate, receiver, 1));
        return (String) I_2.p(receiver.l(50L), String.class);
    }

    @Override
    public final String getCurrentScreenName() {
        I_2 receiver = new I_2();
        delegate.b(new e0_2(delegate, receiver, 4));
        return (String) I_2.p(receiver.l(500L), String.class);
    }

    @Override
    public final void beginAdUnitExposure(String adUnitId) {
        // Begin and end build the same X_2 type with the same adUnitId; they differ only in the
        // last argument, 1 versus 2.
        delegate.b(new X_2(delegate, adUnitId, 1));
    }

    @Override
    public final void logEvent(String origin, String name, Bundle params) {
        // setConditionalUserProperty builds the same Z_2 type with argument 1 instead of 0.
        delegate.b(new Z_2(delegate, origin, name, params, 0));
    }

    @Override
    public final List<Bundle> getConditionalUserProperties(String origin, String prefix) {
        I_2 receiver = new I_2();
        delegate.b(new a0_2(delegate, origin, prefix, receiver));
        List<Bundle> conditionalUserProperties = (List<Bundle>) I_2.p(receiver.l(5000L), List.class);
        // A null result becomes an empty list, so callers never receive null.
        return conditionalUserProperties == null ? Collections.emptyList() : conditionalUserProperties;
    }

    @Override
    public final Map<String, Object> getUserProperties(String origin, String name, boolean includeInternal) {
        I_2 receiver = new I_2();
        delegate.b(new f0_2(delegate, origin, name, includeInternal, receiver));
        BaseBundle userProperties = receiver.l(5000L);
        if (userProperties != null && !userProperties.isEmpty()) {
            HashMap<String, Object> userPropertiesMap = new HashMap<>(userProperties.size());
            for (String key : userProperties.keySet()) {
                Object value = userProperties.get(key);
                // Only Double, Long and String values are copied. For example, a bundle holding
                // a=1L and b=true yields a map containing only a.
                if (value instanceof Double || value instanceof Long || value instanceof String) {
                    userPropertiesMap.put(key, value);
                }
            }
            return userPropertiesMap;
        }
        // A null or empty bundle yields the immutable empty map.
        return Collections.emptyMap();
    }

    @Override
    public final void endAdUnitExposure(String adUnitId) {
        delegate.b(new X_2(delegate, adUnitId, 2));
    }

    @Override
    public final int getMaxUserProperties(String origin) {
        I_2 receiver = new I_2();
        delegate.b(new b0_2(delegate, origin, receiver, 1));
        Integer maxUserProperties = (Integer) I_2.p(receiver.l(10000L), Integer.class);
        if (maxUserProperties == null) {
            // Without a result, the limit falls back to 25.
            return 25;
        }
        return maxUserProperties;
    }

    @Override
    public final String getGmpAppId() {
        I_2 receiver = new I_2();
        delegate.b(new e0_2(delegate, receiver, 3));
        return (String) I_2.p(receiver.l(500L), String.class);
    }

    @Override
    public final void setConsentDefaults(Bundle bundle) {
        delegate.b(new Y_2(delegate, bundle, 0));
    }

    @Override
    public final void setConditionalUserProperty(String origin, String name, Bundle value) {
        delegate.b(new Z_2(delegate, origin, name, value, 1));
    }

    @Override
    public final long generateEventId() {
        I_2 receiver = new I_2();
        delegate.b(new e0_2(delegate, receiver, 2));
        Long eventId = (Long) I_2.p(receiver.l(500L), Long.class);
        if (eventId == null) {
            // No answer in time: derive an id locally
            long nanoTime = System.nanoTime();
            // The seed XORs nanoTime with wall-clock milliseconds. delegate.e is incremented
            // before it is added, so two fallback calls that happen to get equal seeds still
            // return different sums. The addition wraps around silently on long overflow.
            long seed = nanoTime ^ System.currentTimeMillis();
            return new Random(seed).nextLong() + ++delegate.e;
        }
        return eventId;
    }

    @Override
    public final String getAppId() {
        I_2 receiver = new I_2();
        delegate.b(new e0_2(delegate, receiver, 0));
        return (String) I_2.p(receiver.l(500L), String.class);
    }
}
