/*
 * Keeps one process-wide Media3 SimpleCache for preloaded video in the app cache directory, shared
 * by every instance and counted in refCount. preloadAround picks the page indices two before and
 * two after the current page and checks each against the URL list.
 */
package app.player;

import analytics.core.SyncLock;

import android.app.Application;

import kotlin.text.StringsKt;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import androidx.media3.datasource.cache.SimpleCache;

import kotlin.collections.CollectionsKt;

public final class VideoPreloadCache {
    /**
     * Volatile so a cache created under the lock is visible to threads that read it without the
     * lock.
     */
    public static volatile SimpleCache cache;
    public static final SyncLock lock = new SyncLock(16);
    public static final AtomicInteger refCount = new AtomicInteger(0);

    public VideoPreloadCache(Application application) {
        File cacheDir = new File(application.getCacheDir(), "video_preload_cache");
        // The shared cache is created once and counted per instance.
        synchronized (lock) {
            // Media3 allows one SimpleCache per directory, so it is created only while the field
            // is still null.
            if (cache == null) {
                if (!cacheDir.exists()) {
                    cacheDir.mkdirs();
                }
                // The evictor limit is 50 × 1024 × 1024 = 52,428,800 bytes, and the least recently
                // used content is removed beyond that.
                cache = new SimpleCache(cacheDir, new androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor(50L * 1024 * 1024));
                // Reset when the cache is created, so the increment below makes the count 1 for
                // the first instance.
                refCount.set(0);
            }
            refCount.incrementAndGet();
        }
    }

    public static void preloadAround(int currentPage, ArrayList videoUrls) {
        // The current page itself is skipped. Example: page 0 with three URLs keeps only indices 1
        // and 2, since -2 and -1 fail the bounds check.
        for (Object value : CollectionsKt.listOf(new Integer[]{Integer.valueOf(currentPage - 2), Integer.valueOf(currentPage - 1), Integer.valueOf(currentPage + 1), Integer.valueOf(currentPage + 2)})) {
            int index = ((Number) value).intValue();
            if (index >= 0 && index < videoUrls.size()) {
                String fileName = (String) videoUrls.get(index);
                if (!StringsKt.isBlank(fileName)) {
                    StringsKt.isBlank(fileName);
                }
            }
        }
    }
}
