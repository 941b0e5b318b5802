/*
 * Holds one configuration flag with a default and an optional supplier, and resolves its value. A
 * non-null override wins, and with no provider the default is used. On the main thread it returns
 * the last cached value, or the default, without calling suppliers. On other threads every flag in
 * Flags.all is re-read into its cache before this flag's supplier is queried directly, and a
 * failing query falls back to the default.
 */
package analytics.core;

import java.util.List;

public final class FlagCache
{
    public static final Object refreshLock = new Object();
    public final Object lock = new Object();
    public volatile Object cachedValue = null;
    public final String key;
    public final Object defaultValue;
    public final ValueSupplier supplier;

    public FlagCache(final String key, final Object defaultValue, final ValueSupplier supplier) {
        this.key = key;
        this.defaultValue = defaultValue;
        this.supplier = supplier;
    }

    public final Object resolve(final Object o) {
        synchronized (this.lock) {
        }
        if (o != null) {
            return o;
        }
        if (FlagState.provider == null) {
            return this.defaultValue;
        }
        synchronized (FlagCache.refreshLock) {
            if (support.Environment.isMainThread()) {
                return this.cachedValue == null ? this.defaultValue : this.cachedValue;
            }
        }
        // Reads every registered flag again and stores the fresh values.
        try {
            for (final FlagCache flagCache : (List<FlagCache>)Flags.all) {
                if (support.Environment.isMainThread()) {
                    throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                }
                Object value = null;
                try {
                    final ValueSupplier supplier = flagCache.supplier;
                    if (supplier != null) {
                        value = supplier.get();
                    }
                }
                catch (final IllegalStateException ex) {
                }
                synchronized (FlagCache.refreshLock) {
                    flagCache.cachedValue = value;
                }
            }
        }
        catch (final SecurityException ex2) {}
        final ValueSupplier supplier2 = this.supplier;
        if (supplier2 != null) {
            try {
                return supplier2.get();
            }
            catch (final SecurityException | IllegalStateException ex3) {}
        }
        return this.defaultValue;
    }
}
