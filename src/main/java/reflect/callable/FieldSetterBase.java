/*
 * Base for reflective field writes, declared as returning void with the field's generic type as
 * its single parameter. call returns Unit after the write.
 */
package reflect.callable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.ArraysKt;

import java.lang.reflect.Field;
import java.lang.reflect.Type;

public abstract class FieldSetterBase extends CallableBase {
    public final boolean nonNull;

    public FieldSetterBase(Field field, boolean nonNull, boolean requiresInstance) {
        super(field, voidClass(), requiresInstance ? field.getDeclaringClass() : null, new Type[]{field.getGenericType()});
        this.nonNull = nonNull;
    }

    private static Class<Void> voidClass() {
        Class<Void> cls = Void.TYPE;
        Intrinsics.checkNotNullExpressionValue(cls, "TYPE");
        return cls;
    }

    @Override
    public Object call(Object[] args) throws IllegalAccessException {
        Intrinsics.checkNotNullParameter(args, "args");
        checkArgs(args);
        ((Field) this.member).set(this.receiverClass != null ? ArraysKt.first(args) : null, ArraysKt.last(args));
        return Unit.INSTANCE;
    }

    @Override
    public void checkArgs(Object[] args) {
        Intrinsics.checkNotNullParameter(args, "args");
        super.checkArgs(args);
        // Runs after the base check, so the array shape is validated before its last element is
        // read. With nonNull set, a null value is rejected.
        if (this.nonNull && ArraysKt.last(args) == null) {
            throw new IllegalArgumentException("null is not allowed as a value for this property.");
        }
    }
}
