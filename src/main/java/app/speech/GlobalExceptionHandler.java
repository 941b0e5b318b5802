/*
 * Coroutine exception handler that ignores cancellations. Any other exception is logged with its
 * message under the GlobalCoroutine tag, but only when logging is enabled in the build flags.
 * Nothing is rethrown.
 */
package app.speech;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class GlobalExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public GlobalExceptionHandler(CoroutineContext.Key key) {
        super(key);
    }

    @Override // jobs.ExceptionHandler
    public final void handleException(CoroutineContext context, Throwable th) {
        if (th instanceof CancellationException) {
            return;
        }
        String message = "协程异常: " + th.getMessage();
        if (config.BuildFlags.loggingEnabled) {
            app.util.Logger2.tag("GlobalCoroutine").log(th, message);
        }
    }
}
