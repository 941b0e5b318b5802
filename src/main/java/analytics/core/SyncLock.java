package analytics.core;

/**
 * A plain monitor object for synchronized blocks; the id only tells the locks apart.
 */
public final class SyncLock {
    public final int id;

    public SyncLock(int id) {
        this.id = id;
    }
}
