package config;

/**
 * Holds the tracking report configuration: a JSON text whose "data" object carries limit_num and
 * limit_time_seconds. ScreenTracker's start task reads it and stores the limits; it stays null
 * (and the stored limits stay as they are) until something sets it.
 */
public final class ConfigStore {
    private static volatile ConfigStore instance;
    public static volatile String reportConfig;

    public static ConfigStore getInstance() {
        if (instance == null) {
            synchronized (ConfigStore.class) {
                if (instance == null) {
                    instance = new ConfigStore();
                }
            }
        }
        return instance;
    }

    public static String getReportConfig() {
        return reportConfig;
    }
}
