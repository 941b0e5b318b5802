/*
 * Captures the arguments of a ResetHost change so it can run later as a Runnable. run() forwards
 * both records, the timestamp and the force flag to processChange, with null as the last argument.
 */
package analytics.core;

public final class DeferredDispatch implements Runnable {
    public final CacheRecord first;
    public final CacheRecord second;
    public final long timestamp;
    public final boolean force;
    public final ResetHost host;

    public DeferredDispatch(ResetHost host, CacheRecord first, CacheRecord second, long timestamp, boolean force) {
        this.first = first;
        this.second = second;
        this.timestamp = timestamp;
        this.force = force;
        this.host = host;
    }

    @Override
    public final void run() {
        host.processChange(first, second, timestamp, force, null);
    }
}
