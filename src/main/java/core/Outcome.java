package core;

/**
 * A result as Java code holds it (kotlin.Result can be neither built nor unwrapped from Java):
 * value is the data, or a FailedOutcome carrying the error.
 */
public final class Outcome {
    public final Object value;

    public Outcome(Object value) {
        this.value = value;
    }

    /** The error of a failed value, else null. */
    public static Throwable exceptionOf(Object value) {
        return value instanceof FailedOutcome ? ((FailedOutcome) value).exception : null;
    }
}
