/*
 * Fills misses in a bounded cache keyed by app id. It loads or applies that app's config on the
 * measurement service, then returns the entry found in the service's eesCache, or null when no
 * config exists. The host flag is read on every miss, so the source can differ between calls.
 */
package analytics.core;

import android.text.TextUtils;

/**
 * Cache of EES configs keyed by app id. On a miss the config is either loaded from the database
 * or rebuilt from the in-memory config map, depending on a host flag.
 */
public final class EesConfigCache extends collection.BoundedCache {

    public final MeasurementService service;

    public EesConfigCache(MeasurementService service) {
        // Passes 20 to the bounded-cache base.
        super(20);
        this.service = service;
    }

    @Override
    public final Object create(Object key) {
        String appId = (String) key;
        common.Checks.checkNotEmpty(appId);
        MeasurementService se = this.service;
        boolean fromDatabase = ((MeasurementHost) se.host).config.isEnabled(null, ImageGenerationHolder.eesDatabaseFallback);
        collection.BoundedCache eesCache = se.eesCache;
        // Database route: a missing stored config yields null. Otherwise the payload cast from
        // stored.Y is parsed and applied, and the result is whatever applyConfig left in eesCache
        // for this id, which may itself be null.
        if (fromDatabase) {
            se.checkReady();
            common.Checks.checkNotEmpty(appId);
            ConfigStore configStore = se.backend.store;
            NullChecks.check(configStore);
            androidx.media3.session.legacy.J_2 stored = configStore.loadConfig(appId);
            if (stored == null) {
                return null;
            }
            Logger2 logger = ((MeasurementHost) se.host).logger;
            MeasurementHost.checkComponent(logger);
            logger.verbose.log(appId, "Populate EES config from database on cache miss. appId");
            byte[] payload = (byte[]) stored.Y;
            se.applyConfig(appId, se.parseConfig(payload, appId));
            return (com.google.android.gms.internal.measurement.E_2) eesCache.snapshot().get(appId);
        }
        se.checkReady();
        common.Checks.checkNotEmpty(appId);
        if (TextUtils.isEmpty(appId)) {
            return null;
        }
        collection.SimpleMap configs = se.configs;
        com.google.android.gms.internal.measurement.F0_2 config = (com.google.android.gms.internal.measurement.F0_2) configs.get(appId);
        if (config == null) {
            return null;
        }
        // A config that is present but whose n() is 0 is also treated as a miss.
        if (config.n() == 0) {
            return null;
        }
        // Applies the map's config directly when the map holds a non-null one, and otherwise asks
        // the service to reload it; either way the answer is read back from eesCache.
        if (configs.containsKey(appId) && configs.get(appId) != null) {
            se.applyConfig(appId, (com.google.android.gms.internal.measurement.F0_2) configs.get(appId));
        } else {
            se.reloadConfig(appId);
        }
        return (com.google.android.gms.internal.measurement.E_2) eesCache.snapshot().get(appId);
    }
}
