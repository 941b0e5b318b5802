/*
 * Calls a constructor through reflection. kind chooses between passing the args as given and
 * appending one trailing null. All descriptor values go straight to CallableBase.
 */
package reflect.callable;

import kotlin.jvm.internal.Intrinsics;

import app.dispatch3.EventStore;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;

public final class SimpleConstructorCaller extends CallableBase {
    public final int kind;

    public SimpleConstructorCaller(Member member, Type type, Class cls, Type[] typeArr, int kind) {
        super(member, type, cls, typeArr);
        this.kind = kind;
    }

    @Override
    public final Object call(Object[] args) throws IllegalAccessException, InstantiationException, InvocationTargetException {
        switch (this.kind) {
            // kind 0 appends a single null, so args [a, b] reach a three-parameter constructor as
            // (a, b, null).
            case 0:
                Intrinsics.checkNotNullParameter(args, "args");
                checkArgs(args);
                Constructor constructor = (Constructor) this.member;
                EventStore eventStore = new EventStore(2);
                eventStore.spreadInto(args);
                eventStore.addItem(null);
                ArrayList arrayList = (ArrayList) eventStore.value;
                return constructor.newInstance(arrayList.toArray(new Object[arrayList.size()]));
            default:
                Intrinsics.checkNotNullParameter(args, "args");
                checkArgs(args);
                // Other kinds pass a copy of the args, so the constructor gets its own array.
                return ((Constructor) this.member).newInstance(Arrays.copyOf(args, args.length));
        }
    }
}
