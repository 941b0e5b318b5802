/*
 * Runs one of three delayed jobs chosen by kind, with payload cast to the matching owner. Kind 0
 * records engagement without force and then records exposure on the lifecycle tracker. Kind 1
 * checks state and starts an upload. Any other kind sends a trigger broadcast to the next pending
 * package and schedules the next run.
 */
package analytics.core;

import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;

public final class ScheduledTask extends AccountCallback
{
    public final int kind;
    public final Object payload;

    public ScheduledTask(final Object payload, final ComponentHost componentHost, final int kind) {
        super(componentHost);
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void execute() {
        switch (this.kind) {
            default: {
                final NullChecks nullChecks = (NullChecks)this.payload;
                nullChecks.getRuntime().flushTasks();
                // Takes one package per run; an empty queue sends nothing but still reaches
                // scheduleNext.
                final String packageName = (String)nullChecks.pendingPackages.pollFirst();
                if (packageName != null) {
                    nullChecks.getMetrics().getClass();
                    nullChecks.lastTriggerTime = SystemClock.elapsedRealtime();
                    nullChecks.getLogger().verbose.logValue(packageName, "Sending trigger URI notification to app");
                    final Intent intent = new Intent();
                    intent.setAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
                    intent.setPackage(packageName);
                    final Context context = nullChecks.runtime.context;
                    // From API level 34 the broadcast goes through BroadcastCompat with basic
                    // BroadcastOptions as a bundle; earlier levels use plain sendBroadcast.
                    if (Build.VERSION.SDK_INT < 34) {
                        context.sendBroadcast(intent);
                    }
                    else {
                        compat.BroadcastCompat.sendBroadcast(context, intent, compat.BroadcastCompat.prepareOptions(BroadcastOptions.makeBasic()).toBundle());
                    }
                }
                nullChecks.scheduleNext();
                return;
            }
            case 1: {
                final UploadScheduler uploadScheduler = (UploadScheduler)this.payload;
                uploadScheduler.verifyState();
                final Logger2 logger = ((AnalyticsRuntime)uploadScheduler.target).logger;
                AnalyticsRuntime.verifyStarted(logger);
                logger.verbose.log("Starting upload from DelayedRunnable");
                uploadScheduler.uploader.startUpload();
                return;
            }
            case 0: {
                final EngagementTracker engagementTracker = (EngagementTracker)this.payload;
                final ActivityTracker activityTracker = (ActivityTracker)engagementTracker.session;
                activityTracker.flushTasks();
                final AnalyticsRuntime target = (AnalyticsRuntime)activityTracker.target;
                target.clock.getClass();
                // force and suppressEvent are both false, so an exposure under 1000 ms sends no
                // event, yet recordExposure below still runs.
                engagementTracker.recordEngagement(SystemClock.elapsedRealtime(), false, false);
                final ArcSegment lifecycleTracker = target.lifecycleTracker;
                AnalyticsRuntime.verifyActive(lifecycleTracker);
                target.clock.getClass();
                lifecycleTracker.recordExposure(SystemClock.elapsedRealtime());
                return;
            }
        }
    }
}
