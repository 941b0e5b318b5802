package analytics.core;

/**
 * FlagCache treats an IllegalStateException from get as having no value.
 */
public interface ValueSupplier
{
    /**
     * Get the flag value.
     */
    Object get();
}
