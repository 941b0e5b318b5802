/*
 * Helpers for the measurement pipeline: an allow-list check against a comma-separated flag, the
 * service URL with an optional per-app host prefix, and a per-app sampling decision. The instance
 * methods read the pipeline's config store and database, which are checked for initialization
 * before use.
 */
package analytics.core;

import android.net.Uri;
import android.text.TextUtils;

public final class ServiceUrlHelper extends PipelineComponent {
    public ServiceUrlHelper(NullChecks pipeline) {
        super(pipeline);
    }

    public static final boolean isWhitelisted(String name) {
        String list = (String) ImageGenerationHolder.allowListFlag.get(null);
        // A null or empty flag allows nothing.
        if (TextUtils.isEmpty(list)) {
            return false;
        }
        // Entries are trimmed and matched ignoring case, so the list "a, B" matches "b".
        for (String entry : list.split(",")) {
            if (name.equalsIgnoreCase(entry.trim())) {
                return true;
            }
        }
        return false;
    }

    public final String buildUrl(String appId) {
        RemoteConfigStore configStore = pipeline.configStore;
        NullChecks.checkInitialized(configStore);
        String prefix = configStore.getHostPrefix(appId);
        if (!TextUtils.isEmpty(prefix)) {
            Uri parse = Uri.parse((String) ImageGenerationHolder.serviceUrlFlag.get(null));
            Uri.Builder buildUpon = parse.buildUpon();
            // The prefix is prepended to the host, so prefix p and authority h become p.h, keeping
            // the flag URL's scheme and path.
            buildUpon.authority(prefix + "." + parse.getAuthority());
            return buildUpon.build().toString();
        }
        // With no prefix for the app, the flag URL is returned unchanged.
        return (String) ImageGenerationHolder.serviceUrlFlag.get(null);
    }

    public final boolean shouldSample(String appId, String sampleKey) {
        RemoteConfigStore configStore = pipeline.configStore;
        NullChecks.checkInitialized(configStore);
        com.google.android.gms.internal.measurement.F0_2 config = configStore.getConfig(appId);
        // Without a config or a stored record for the app, the answer is false.
        if (config != null) {
            MeasurementDatabase database = pipeline.database;
            NullChecks.checkInitialized(database);
            ReportViewModel record = database.getAppRecord(appId);
            if (record != null) {
                // a sample rate of 100 always samples
                if (!config.G() || config.u().n() != 100) {
                    MeasurementUtils utils = ((MeasurementService) this.service).utils;
                    MeasurementService.checkReady(utils);
                    // The record is kept when utils reports its app identifier sampled in. Failing
                    // that, sampleKey must be non-empty and the absolute value of its hash modulo
                    // 100 must be below config.u().n(). For example, a hash of 1234 gives 34,
                    // which is kept only when that value exceeds 34.
                    if (!utils.isSampledIn(appId, record.getAppIdentifier()) && (TextUtils.isEmpty(sampleKey) || Math.abs(sampleKey.hashCode() % 100) >= config.u().n())) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }
}
