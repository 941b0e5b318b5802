/*
 * Shows each value emitted into this flow collector as a toast; emit casts the value to String
 * first, so a value of any other type throws ClassCastException.
 */
package app.ime;

import app.media.session.ToastUtil;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ErrorLogCollector implements FlowCollector {
    public static final ErrorLogCollector INSTANCE = new ErrorLogCollector();

    @Override
    public final Object emit(Object o, Continuation continuation) {
        // One shared INSTANCE serves every collector, which works because the class keeps no state
        // of its own.
        String errorMessage = (String) o;
        ToastUtil.show(errorMessage);

        return Unit.INSTANCE;
    }
}
