/*
 * Invokes a method with no bound receiver and passes the arguments straight through.
 */
package reflect.callable;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class StaticMethodCaller extends MethodCallableBase implements Caller {
    public StaticMethodCaller(Method method) {
        super(checkedMethod(method), false, 4);
    }

    private static Method checkedMethod(Method method) {
        Intrinsics.checkNotNullParameter(method, "method");
        return method;
    }

    @Override
    public final Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
        Intrinsics.checkNotNullParameter(args, "args");
        checkArgs(args);
        // The null instance suits a static method. invokeMethod gets the args unchanged once
        // checkArgs passes.
        return invokeMethod(args, null);
    }
}
