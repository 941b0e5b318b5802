package analytics.core;

/**
 * Uncaught-exception hook: forwards the throwable to the host's error log, tagged with the label
 * given at construction.
 */
public final class CrashLogger implements Thread.UncaughtExceptionHandler {
    public final WorkerScheduler app;
    public final String tag;

    public CrashLogger(WorkerScheduler app, String tag) {
        this.app = app;
        this.tag = tag;
    }

    /**
     * Synchronized, so crashes on several threads are logged one at a time. checkComponent runs
     * before the error log is used.
     */
    @Override
    public final synchronized void uncaughtException(Thread thread, Throwable throwable) {
        Logger2 logger2 = ((MeasurementHost) this.app.host).logger;
        MeasurementHost.checkComponent(logger2);
        logger2.error.log(throwable, this.tag);
    }
}
