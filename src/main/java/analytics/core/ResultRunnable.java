/*
 * Runs one of four measurement lookups chosen by kind. Kind 0 reads default event parameters from
 * persisted state, builds app metadata on the service client, and hands both to a ServiceCallTask
 * run on the service along with the shared result reference. The other kinds read a string, long
 * or int config flag for the app id, store it in result and notify under result's monitor so a
 * thread waiting on it wakes.
 */
package analytics.core;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzr;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultRunnable implements Runnable {
    public final int kind;
    public final AtomicReference result;
    public final MeasurementComponent owner;

    public ResultRunnable(MeasurementComponent owner, AtomicReference result, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.result = result;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                MeasurementComponent component = this.owner;
                PersistedState state = ((MeasurementService) component.service).persistedState;
                MeasurementService.checkReady(state);
                Bundle bundle = state.defaultEventParams.read();
                ServiceClient client = ((MeasurementService) component.service).getServiceClient();
                client.checkWorkerThread();
                client.checkActive();
                zzr metadata = client.buildAppMetadata(false);
                // Result is not set here; the task receives the reference, so any waiter depends
                // on that task.
                client.runOnService(new ServiceCallTask(client, this.result, metadata, bundle, 4));
                return;
            case 1:
                // notify requires holding result's monitor; without this block it would throw
                // IllegalMonitorStateException.
                synchronized (this.result) {
                    try {
                        MeasurementService service = (MeasurementService) this.owner.service;
                        this.result.set(service.config.getStringFlag(service.getIdentity().getAppId(), ImageGenerationHolder.stringValueFlag));
                    } finally {
                        // Notifying in finally wakes a waiter even if the flag lookup throws;
                        // result then keeps whatever value it held before.
                        this.result.notify();
                    }
                }
                return;
            case 2:
                synchronized (this.result) {
                    try {
                        MeasurementService service = (MeasurementService) this.owner.service;
                        this.result.set(service.config.getLongFlag(service.getIdentity().getAppId(), ImageGenerationHolder.longValueFlag));
                    } finally {
                        this.result.notify();
                    }
                }
                return;
            // Every kind other than 0 to 2 ends up here and reads the int flag.
            default:
                synchronized (this.result) {
                    try {
                        MeasurementService service = (MeasurementService) this.owner.service;
                        this.result.set(service.config.getIntFlag(service.getIdentity().getAppId(), ImageGenerationHolder.intValueFlag));
                    } finally {
                        this.result.notify();
                    }
                }
                return;
        }
    }
}
