package app.ime;

import app.media.session.ToastUtil;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import flow.SuspendFunction2;

/**
 * One shared stateless instance. Each emitted string is shown as a toast, nothing else.
 */
public final class ErrorLogCollector implements SuspendFunction2 {
    public static final ErrorLogCollector INSTANCE = new ErrorLogCollector();

    @Override
    public final Object emit(Object o, Continuation continuation) {
        String errorMessage = (String) o;
        ToastUtil.show(errorMessage);

        return Unit.INSTANCE;
    }
}
