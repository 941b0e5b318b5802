/*
 * Writes a field with a null instance, taking the new value from the last argument.
 */
package reflect.callable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.ArraysKt;

import java.lang.reflect.Field;

public final class StaticFieldSetter extends FieldSetterBase implements Caller {
    @Override
    public final Object call(Object[] args) throws IllegalAccessException {
        Intrinsics.checkNotNullParameter(args, "args");
        checkArgs(args);
        ((Field) this.member).set(null, ArraysKt.last(args));
        return Unit.INSTANCE;
    }

    public StaticFieldSetter(Field field, boolean nonNull, boolean requiresInstance) {
        super(field, nonNull, requiresInstance);
    }
}
