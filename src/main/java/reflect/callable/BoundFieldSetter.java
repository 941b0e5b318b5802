/*
 * Caller that writes a field on one receiver fixed at construction, so the argument array carries
 * only the new value.
 */
package reflect.callable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.ArraysKt;

import java.lang.reflect.Field;

public final class BoundFieldSetter extends FieldSetterBase implements Caller {
    public final Object receiver;

    public BoundFieldSetter(Field field, boolean nonNull, Object receiver) {
        // Passing false leaves receiverClass null, because the receiver is held here. nonNull is
        // forwarded so the base check rejects null values.
        super(checkedField(field), nonNull, false);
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
        ((Field) this.member).set(this.receiver, ArraysKt.first(args));
        return Unit.INSTANCE;
    }
}
