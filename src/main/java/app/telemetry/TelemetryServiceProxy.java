/*
 * Binder proxy type created by TelemetryServiceClient.asInterface, passing binder, descriptor and
 * code to its superclass unchanged.
 */
package app.telemetry;

import android.os.IBinder;

import com.google.android.gms.internal.measurement.x_2;

public final class TelemetryServiceProxy extends x_2 {
    public TelemetryServiceProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
