/*
 * Measures screen engagement time for analytics and, when built with other constructors, also acts
 * as a seeker over a timestamp table; the untyped listener and session fields hold different
 * objects for each use. For engagement, listener is a ScheduledTask and session an ActivityTracker
 * whose runtime receives the events. recordEngagement measures time since lastTimestamp, emits it
 * and reschedules the task. For seeking, listener holds the stream info for the seek map and
 * session an object whose values array startSeek searches.
 */
package analytics.core;

import android.os.Bundle;

public final class EngagementTracker implements seeking.Seeker
{
    public Object listener;
    public Object session;
    public long lastTimestamp;
    public long previousTimestamp;

    public EngagementTracker() {
    }

    /**
     * previousTimestamp starts n after lastTimestamp.
     */
    public EngagementTracker(final int n, final long lastTimestamp) {
        mediautil.StateChecks.checkState(((source.SampleSource)this.listener) == null);
        this.lastTimestamp = lastTimestamp;
        this.previousTimestamp = lastTimestamp + n;
    }

    public EngagementTracker(final String key, final byte[] array, final long n, final long n2) {
        super();
        this.listener = key;
        this.session = array;
        this.lastTimestamp = n;
        this.previousTimestamp = n2;
    }

    /**
     * When not forced and under 1000 ms have passed since lastTimestamp, it returns false and
     * changes nothing; for example, last 5000 and now 5600 gives 600. Otherwise it logs the
     * engagement, adds screen params and sends event _e unless suppressEvent is set. In that case
     * lastTimestamp becomes now and the task is rescheduled whether or not the event was sent.
     */
    public boolean recordEngagement(final long now, final boolean force, final boolean suppressEvent) {
        final ActivityTracker tracker = (ActivityTracker)this.session;
        tracker.flushTasks();
        tracker.tryInitialize();
        final AnalyticsRuntime target = (AnalyticsRuntime)tracker.target;
        if (target.isEnabled()) {
            final AnalyticsPreferences preferences = target.preferences;
            AnalyticsRuntime.verifyCreated(preferences);
            target.clock.getClass();
            preferences.lastEngagementTime.set(System.currentTimeMillis());
        }
        final long elapsed = now - this.lastTimestamp;
        final Logger2 logger = target.logger;
        if (!force && elapsed < 1000L) {
            AnalyticsRuntime.verifyStarted(logger);
            final Long elapsedMs = elapsed;
            logger.verbose.logValue(elapsedMs, "Screen exposed for less than 1000 ms. Event not sent. time");
            return false;
        }
        long engagementTime = elapsed;
        // A sent event reports the time since previousTimestamp instead, and previousTimestamp
        // then moves to now. A suppressed call reports elapsed and leaves previousTimestamp alone.
        if (!suppressEvent) {
            engagementTime = now - this.previousTimestamp;
            this.previousTimestamp = now;
        }
        AnalyticsRuntime.verifyStarted(logger);
        final Long engagementMs = engagementTime;
        logger.verbose.logValue(engagementMs, "Recording user engagement, ms");
        final Bundle bundle = new Bundle();
        bundle.putLong("_et", engagementTime);
        final boolean manualReporting = target.config.isScreenReportingManual();
        final ScreenService screenService = target.screenService;
        AnalyticsRuntime.verifyReady(screenService);
        // manualReporting ^ true is the negation of manualReporting.
        BundleUtils.addScreenParams(screenService.getCurrentScreen(manualReporting ^ true), bundle, true);
        if (!suppressEvent) {
            final EventLogger eventLogger = target.eventLogger;
            AnalyticsRuntime.verifyReady(eventLogger);
            eventLogger.logEvent("auto", "_e", bundle);
        }
        this.lastTimestamp = now;
        final ScheduledTask scheduledTask = (ScheduledTask)this.listener;
        scheduledTask.cancel();
        scheduledTask.schedule((Long)Flags.engagementInterval.resolve(null));
        return true;
    }

    @Override
    public extractor.SeekIndex createSeekMap() {
        mediautil.StateChecks.checkState(this.lastTimestamp != -1L);
        return new extractor.TableSeekIndex(0, this.lastTimestamp, (extractor.StreamInfo)this.listener);
    }

    /**
     * Returns -(previousTimestamp + 2) once, then -1 until startSeek stores a new value. Example:
     * 100 yields -102, and the field is reset to -1 so the next call yields -1.
     */
    @Override
    public long read(final extractor.InputSource input) {
        final long previousTimestamp = this.previousTimestamp;
        long n;
        if (previousTimestamp >= 0L) {
            this.previousTimestamp = -1L;
            n = -(previousTimestamp + 2L);
        }
        else {
            n = -1L;
        }
        return n;
    }

    /**
     * Stores the table entry at the index binarySearchFloor returns for n.
     */
    @Override
    public void startSeek(final long n) {
        final long[] array = (long[])((app.user.LoginNavigator)this.session).values;
        this.previousTimestamp = array[mediautil.MediaUtil.binarySearchFloor(array, n, true)];
    }
}
