/*
 * Reads a field from one receiver fixed at construction.
 */
package reflect.callable;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Field;

public final class InstanceFieldGetter extends FieldGetterBase implements Caller {
    public final Object receiver;

    public InstanceFieldGetter(Field field, Object receiver) {
        // Passing false leaves receiverClass null, so no instance is expected among the arguments.
        super(checkedField(field), false);
        this.receiver = receiver;
    }

    private static Field checkedField(Field field) {
        Intrinsics.checkNotNullParameter(field, "field");
        return field;
    }

    @Override
    public final Object call(Object[] args) throws IllegalAccessException {
        Intrinsics.checkNotNullParameter(args, "args");
        checkArgs(args);
        // The stored receiver is used as the instance, whatever args holds after checkArgs.
        return ((Field) this.member).get(this.receiver);
    }
}
