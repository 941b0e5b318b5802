/*
 * Runnable carrying an owner pair and a start and end time. When run, it finds the analytics
 * scheduler through the ActivityTracker in the owner's second slot and posts a DispatchTask of
 * kind 3 that wraps this task.
 */
package analytics.core;

public final class DeferredTask implements Runnable
{
    public final app.util.TaggedWrapper owner;
    public final long startTime;
    public final long endTime;

    public DeferredTask(final app.util.TaggedWrapper owner, final long startTime, final long endTime) {
        this.owner = owner;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final void run() {
        final ActivityTracker tracker = (ActivityTracker)this.owner.second;
        final TaskScheduler scheduler = ((AnalyticsRuntime)tracker.target).scheduler;
        AnalyticsRuntime.verifyStarted(scheduler);
        scheduler.post(new DispatchTask(3, this));
    }
}
