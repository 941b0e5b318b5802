/*
 * Runs one key lookup against the measurement store for a package and origin as a Callable, so it
 * can be submitted to an executor. Each call first checks that the engine is ready and that its
 * store is initialized, then kind selects the store method: 0 and 1 call query, while 2 and any
 * other value call lookup.
 */
package analytics.core;

import java.util.concurrent.Callable;

public final class PropertyQueryTask implements Callable {
    public final int kind;
    public final String packageName;
    public final String origin;
    public final String key;
    public final MeasurementService service;

    public PropertyQueryTask(MeasurementService service, String packageName, String origin, String key, int kind) {
        this.kind = kind;
        this.packageName = packageName;
        this.origin = origin;
        this.key = key;
        this.service = service;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                {
                    MeasurementService service = this.service;
                    service.engine.verifyReady();
                    // The store is read from the engine when call() runs, not at construction, so
                    // the task uses whatever store the engine holds at that moment.
                    MeasurementStore store = service.engine.store;
                    // The initialization check runs on the store itself before any query, after
                    // the engine-level readiness check.
                    ComponentChecks.checkInitialized(store);
                    String key = this.key;
                    return store.query(packageName, origin, key);
                }
            case 1:
                {
                    MeasurementService service = this.service;
                    service.engine.verifyReady();
                    MeasurementStore store = service.engine.store;
                    ComponentChecks.checkInitialized(store);
                    String key = this.key;
                    return store.query(packageName, origin, key);
                }
            case 2:
                {
                    MeasurementService service = this.service;
                    service.engine.verifyReady();
                    MeasurementStore store = service.engine.store;
                    ComponentChecks.checkInitialized(store);
                    String key = this.key;
                    // Kinds above 2, and any negative kind, also use lookup with the same three
                    // arguments.
                    return store.lookup(packageName, origin, key);
                }
            default:
                {
                    MeasurementService service = this.service;
                    service.engine.verifyReady();
                    MeasurementStore store = service.engine.store;
                    ComponentChecks.checkInitialized(store);
                    String key = this.key;
                    return store.lookup(packageName, origin, key);
                }
        }
    }
}
