package app.checks;

/**
 * Null checks for values that the code has already found present, as Kotlin's own checks do.
 */
public final class NullChecks {
    private NullChecks() {
    }

    /** Throws NullPointerException when value is null. */
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
