package app.util;

/** A log destination of TaggedWrapper's logger kinds: receives each formatted line with its priority and tag. */
public interface ConnectorAccount {
    void log(int priority, String tag, String message);
}
