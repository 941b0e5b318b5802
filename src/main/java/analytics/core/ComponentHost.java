/*
 * Gives access to shared settings, time source, logger, Android context and scheduler.
 */
package analytics.core;

import android.content.Context;

public interface ComponentHost
{
    support.Environment getSettings();

    time.TimeSource getMetrics();

    Logger2 getLogger();

    Context getContext();

    TaskScheduler getRuntime();
}
