/*
 * Base for reflective field reads. The field's generic type is the return type, and no parameters
 * are declared.
 */
package reflect.callable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;

import java.lang.reflect.Field;
import java.lang.reflect.Type;

public abstract class FieldGetterBase extends CallableBase {
    public FieldGetterBase(Field field, boolean requiresInstance) {
        // requiresInstance sets receiverClass to the declaring class; otherwise it stays null, as
        // for a static field.
        super(field, genericTypeOf(field), requiresInstance ? field.getDeclaringClass() : null, new Type[0]);
    }

    private static Type genericTypeOf(Field field) {
        Type genericType = field.getGenericType();
        Intrinsics.checkNotNullExpressionValue(genericType, "getGenericType(...)");
        return genericType;
    }

    @Override
    public Object call(Object[] args) throws IllegalAccessException {
        Intrinsics.checkNotNullParameter(args, "args");
        checkArgs(args);
        // With a receiverClass, the first argument is the instance to read from. Without one, null
        // reads the field statically.
        return ((Field) this.member).get(this.receiverClass != null ? ArraysKt.first(args) : null);
    }
}
