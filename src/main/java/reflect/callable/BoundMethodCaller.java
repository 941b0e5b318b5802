/*
 * Caller that invokes a method on a receiver fixed at construction and passes the call arguments
 * through unchanged.
 */
package reflect.callable;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class BoundMethodCaller extends MethodCallableBase implements Caller {
    public final Object receiver;

    public BoundMethodCaller(Method method, Object receiver) {
        // The receiver is kept in this class, not in the argument list the base class checks.
        super(checkedMethod(method), false, 4);
        this.receiver = receiver;
    }

    private static Method checkedMethod(Method method) {
        Intrinsics.checkNotNullParameter(method, "method");
        return method;
    }

    @Override
    public final Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
        Intrinsics.checkNotNullParameter(args, "args");
        checkArgs(args);
        // invokeMethod gets the whole argument array together with the stored receiver.
        return invokeMethod(args, this.receiver);
    }
}
