/*
 * Invokes a method whose first parameter is a receiver bound at construction, so callers pass only
 * the remaining arguments. The exposed parameter types leave out that first parameter. call
 * rebuilds the full argument list and invokes with no instance.
 */
package reflect.callable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;

import app.dispatch3.EventStore;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;

public final class ExtensionMethodCaller extends MethodCallableBase implements Caller {
    public final boolean isExtension;
    public final Object receiver;

    public ExtensionMethodCaller(Method method, boolean isExtension, Object receiver) {
        super(method, false, extensionParameterTypes(method));
        this.isExtension = isExtension;
        this.receiver = receiver;
    }

    private static Type[] extensionParameterTypes(Method method) {
        Intrinsics.checkNotNullParameter(method, "method");
        Type[] genericParameterTypes = method.getGenericParameterTypes();
        Intrinsics.checkNotNullExpressionValue(genericParameterTypes, "getGenericParameterTypes(...)");
        // For example, (Receiver, String, int) exposes (String, int). A method with one or zero
        // parameters exposes none.
        return genericParameterTypes.length <= 1 ? new Type[0] : (Type[]) ArraysKt.copyOfRange(genericParameterTypes, 1, genericParameterTypes.length);
    }

    @Override
    public final Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
        Intrinsics.checkNotNullParameter(args, "args");
        checkArgs(args);
        EventStore eventStore = new EventStore(2);
        eventStore.addItem(this.receiver);
        eventStore.spreadInto(args);
        ArrayList arrayList = (ArrayList) eventStore.value;
        // The receiver is placed before the args, and the method is invoked with a null instance.
        return invokeMethod(arrayList.toArray(new Object[arrayList.size()]), null);
    }
}
