/*
 * Record of a keyed string value with timestamp, anonymity flag and expiry; consumed is the only
 * field that can change after construction.
 */
package analytics.core;

public final class CacheRecord {
    public final String key;
    public final String value;
    public final long timestamp;
    public boolean consumed;
    public final boolean anonymous;
    public final long expiresAt;

    /**
     * Short form: not anonymous, with expiry 0.
     */
    public CacheRecord(long timestamp, String key, String value) {
        this(key, value, false, timestamp, 0);
    }

    public CacheRecord(String key, String value, boolean anonymous, long timestamp, long expiry) {
        this.key = key;
        this.value = value;
        this.timestamp = timestamp;
        this.consumed = false;
        this.anonymous = anonymous;
        this.expiresAt = expiry;
    }
}
