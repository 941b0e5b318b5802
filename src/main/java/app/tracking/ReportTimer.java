package app.tracking;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * The periodic report timer of ScreenTracker. MainActivity stops it and shuts its executor down
 * when it is destroyed.
 */
public final class ReportTimer {
    public final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    private ScheduledFuture<?> future;

    /** Runs task every periodMs, replacing a task already scheduled. */
    public synchronized void startTimer(Runnable task, long periodMs) {
        stopTimer();
        future = executor.scheduleWithFixedDelay(task, periodMs, periodMs, TimeUnit.MILLISECONDS);
    }

    public synchronized void stopTimer() {
        if (future != null) {
            future.cancel(false);
            future = null;
        }
    }
}
