package executors;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** Holds the process-wide pool that runs the tracker's background tasks (set lazily by callers). */
public final class ExecutorHolder {
    public static volatile ExecutorHolder instance;
    public final Object executor;

    public ExecutorHolder(int threads) {
        ThreadPoolExecutor pool = new ThreadPoolExecutor(threads, threads, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue());
        pool.allowCoreThreadTimeOut(true);
        this.executor = pool;
    }
}
