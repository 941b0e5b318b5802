/*
 * Field setter whose kind 1 variant also passes the first argument to storeValue, once the
 * inherited checks have passed. Those checks include the nonNull value check.
 */
package reflect.callable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;

import java.lang.reflect.Field;

public final class FieldSetterWithArg extends FieldSetterBase {
    public final int kind;

    public FieldSetterWithArg(Field field, boolean nonNull, boolean requiresInstance, int kind) {
        super(field, nonNull, requiresInstance);
        this.kind = kind;
    }

    @Override
    public void checkArgs(Object[] args) {
        switch (this.kind) {
            case 1:
                Intrinsics.checkNotNullParameter(args, "args");
                super.checkArgs(args);
                // firstOrNull gives null for an empty array instead of throwing.
                storeValue(ArraysKt.firstOrNull(args));
                return;
            // Other kinds behave exactly as FieldSetterBase.
            default:
                super.checkArgs(args);
                return;
        }
    }
}
