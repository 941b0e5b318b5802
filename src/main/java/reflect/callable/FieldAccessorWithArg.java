/*
 * Field getter whose kind 1 variant, after the usual argument check, passes the first argument to
 * storeValue. An empty array passes null.
 */
package reflect.callable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;

import java.lang.reflect.Field;

public final class FieldAccessorWithArg extends FieldGetterBase {
    public final int kind;

    public FieldAccessorWithArg(Field field, boolean requiresInstance, int kind) {
        super(field, requiresInstance);
        this.kind = kind;
    }

    @Override
    public void checkArgs(Object[] args) {
        switch (this.kind) {
            case 1:
                Intrinsics.checkNotNullParameter(args, "args");
                super.checkArgs(args);
                storeValue(ArraysKt.firstOrNull(args));
                return;
            // Other kinds keep the inherited check unchanged.
            default:
                super.checkArgs(args);
                return;
        }
    }
}
