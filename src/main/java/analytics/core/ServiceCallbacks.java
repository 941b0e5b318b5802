/*
 * Declares three callbacks: deliver an Intent, stop by start id with a boolean result, and finish
 * a job from its JobParameters.
 */
package analytics.core;

import android.app.job.JobParameters;
import android.content.Intent;

public interface ServiceCallbacks {
    void deliverIntent(Intent intent);

    boolean stopSelfResult(int startId);

    void finishJob(JobParameters params);
}
