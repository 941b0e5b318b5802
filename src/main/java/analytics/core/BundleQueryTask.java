/*
 * Runs one bundle hand-off to the measurement engine as a Callable, so it can be submitted to an
 * executor. Whatever kind holds, call() first runs verifyReady on the engine, then returns the
 * engine's handleBundle result for the stored bundle and metadata.
 */
package analytics.core;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzr;

import java.util.concurrent.Callable;

public final class BundleQueryTask implements Callable {
    public final int kind;
    public final zzr metadata;
    public final Bundle bundle;
    public final MeasurementService service;

    public BundleQueryTask(MeasurementService service, zzr metadata, Bundle bundle, int kind) {
        this.kind = kind;
        this.metadata = metadata;
        this.bundle = bundle;
        this.service = service;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                {
                    MeasurementService service = this.service;
                    service.engine.verifyReady();
                    zzr metadata = this.metadata;
                    Bundle bundle = this.bundle;
                    // The engine's result is returned unchanged, so whoever runs the task receives
                    // exactly what handleBundle produced.
                    return service.engine.handleBundle(bundle, metadata);
                }
            default:
                {
                    MeasurementService service = this.service;
                    service.engine.verifyReady();
                    zzr metadata = this.metadata;
                    Bundle bundle = this.bundle;
                    return service.engine.handleBundle(bundle, metadata);
                }
        }
    }
}
