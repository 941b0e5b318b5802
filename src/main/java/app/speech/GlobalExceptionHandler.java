package app.speech;

import java.util.concurrent.CancellationException;

/**
 * Logs uncaught coroutine failures. Cancellation is normal control flow, so it is ignored.
 */
public final class GlobalExceptionHandler extends coroutinecontext.AbstractElement implements jobs.ExceptionHandler {

    public GlobalExceptionHandler(coroutinecontext.ElementKey key) {
        super(key);
    }

    @Override // jobs.ExceptionHandler
    public final void handleException(Throwable th) {
        if (th instanceof CancellationException) {
            return;
        }
        String message = "协程异常: " + th.getMessage();
        // When logging is off, the exception is dropped silently.
        if (platform.BuildFlags.loggingEnabled) {
            app.util.Logger2.tag("GlobalCoroutine").log(th, message);
        }
    }
}
