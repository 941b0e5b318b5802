/*
 * Field getter with no behaviour of its own; requiresInstance decides whether the first argument
 * serves as the instance.
 */
package reflect.callable;

import java.lang.reflect.Field;

public final class StaticFieldGetter extends FieldGetterBase implements Caller {
    public StaticFieldGetter(Field field, boolean requiresInstance) {
        super(field, requiresInstance);
    }
}
