/*
 * Calls, through reflection, a constructor whose leading parameter is an outer instance. The
 * stored outer object is supplied as that first argument, so callers pass only the rest. kind
 * selects both the parameter types exposed to the base class and how call assembles the final
 * argument array.
 */
package reflect.callable;

import kotlin.jvm.internal.Intrinsics;

import app.dispatch3.EventStore;

import kotlin.collections.ArraysKt;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Type;
import java.util.ArrayList;

public final class ConstructorCaller extends CallableBase implements Caller {
    public final int kind;
    public final Object outer;

    public ConstructorCaller(Constructor constructor, Object outer, int kind) {
        // The declaring class becomes the return type, and no receiver class is given.
        super(constructor, declaringClassOf(constructor), null, parameterTypesOf(constructor, kind));
        this.kind = kind;
        this.outer = outer;
    }

    private static Class declaringClassOf(Constructor constructor) {
        Intrinsics.checkNotNullParameter(constructor, "constructor");
        Class declaringClass = constructor.getDeclaringClass();
        Intrinsics.checkNotNullExpressionValue(declaringClass, "getDeclaringClass(...)");
        return declaringClass;
    }

    private static Type[] parameterTypesOf(Constructor constructor, int kind) {
        Intrinsics.checkNotNullParameter(constructor, "constructor");
        Type[] genericParameterTypes = constructor.getGenericParameterTypes();
        Intrinsics.checkNotNullExpressionValue(genericParameterTypes, "getGenericParameterTypes(...)");
        switch (kind) {
            // kind 1 exposes every declared type, including the outer one.
            case 1:
                return genericParameterTypes;
            default:
                // Other kinds drop the first and last declared types, so (Outer, String, int,
                // Marker) exposes (String, int). With two or fewer types, nothing is exposed.
                return genericParameterTypes.length <= 2 ? new Type[0] : (Type[]) ArraysKt.copyOfRange(genericParameterTypes, 1, genericParameterTypes.length - 1);
        }
    }

    @Override
    public final Object call(Object[] args) throws IllegalAccessException, InstantiationException, InvocationTargetException {
        switch (this.kind) {
            // kind 0 collects outer, then the args, then a trailing null. A two-argument call
            // therefore reaches a four-parameter constructor.
            case 0:
                Intrinsics.checkNotNullParameter(args, "args");
                checkArgs(args);
                Constructor constructor = (Constructor) this.member;
                EventStore eventStore = new EventStore(3);
                eventStore.addItem(this.outer);
                eventStore.spreadInto(args);
                eventStore.addItem(null);
                ArrayList arrayList = (ArrayList) eventStore.value;
                // An exception thrown inside the constructor arrives wrapped in
                // InvocationTargetException.
                return constructor.newInstance(arrayList.toArray(new Object[arrayList.size()]));
            // Every other kind, kind 1 included, passes outer followed by the args, with no
            // trailing entry.
            default:
                Intrinsics.checkNotNullParameter(args, "args");
                checkArgs(args);
                Constructor constructor2 = (Constructor) this.member;
                EventStore eventStore2 = new EventStore(2);
                eventStore2.addItem(this.outer);
                eventStore2.spreadInto(args);
                ArrayList arrayList2 = (ArrayList) eventStore2.value;
                return constructor2.newInstance(arrayList2.toArray(new Object[arrayList2.size()]));
        }
    }
}
