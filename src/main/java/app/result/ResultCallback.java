package app.result;

/**
 * Receives the result of a started activity (an ActivityResult) or another one-off result.
 */
public interface ResultCallback {
    void onResult(Object result);
}
