/*
 * Placeholder for declarations that cannot be invoked. It reports a void return, no parameters, no
 * member and no bound receiver, and every call throws UnsupportedOperationException.
 */
package reflect.callable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;

import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.List;

public final class UnavailableCallable implements ReflectiveCallable {
    public static final UnavailableCallable INSTANCE = new UnavailableCallable();

    @Override
    public final Object call(Object[] args) {
        // args is null-checked first, so a null array fails that check before the
        // unsupported-operation error is thrown.
        Intrinsics.checkNotNullParameter(args, "args");
        throw new UnsupportedOperationException("call/callBy are not supported for this declaration.");
    }

    @Override
    public final Type getReturnType() {
        Class<Void> cls = Void.TYPE;
        Intrinsics.checkNotNullExpressionValue(cls, "TYPE");
        return cls;
    }

    @Override
    public final List getParameters() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final Member getMember() {
        // Callers must handle a null member here.
        return null;
    }

    @Override
    public final boolean isBound() {
        return false;
    }
}
