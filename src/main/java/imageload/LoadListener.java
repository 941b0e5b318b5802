package imageload;

/**
 * Load callback whose only event needs no action from Dispatcher.
 */
public interface LoadListener {
    void doNothing();
}
