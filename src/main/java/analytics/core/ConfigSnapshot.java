/*
 * Holder pairing a start time, an end time and a completeness flag with a V0_2 settings object,
 * all fixed in the constructor.
 */
package analytics.core;

public final class ConfigSnapshot {
    public final long startTime;
    public final long endTime;
    public final boolean complete;
    public final com.google.android.gms.internal.measurement.V0_2 settings;

    public ConfigSnapshot(long start, long end, boolean complete, com.google.android.gms.internal.measurement.V0_2 settings) {
        this.startTime = start;
        this.endTime = end;
        this.complete = complete;
        this.settings = settings;
    }
}
