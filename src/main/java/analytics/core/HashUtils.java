package analytics.core;

/**
 * Steps of a data class hashCode: the running hash plus the field's hash, times the multiplier.
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
