/*
 * Function that renders one map entry as "key=value" text. Arrays go through Arrays.toString so
 * their contents appear instead of an identity string. It holds no state and is shared through one
 * instance.
 */
package reflect.callable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import ja.ActivityNavigator;

import java.util.Arrays;
import java.util.Map;

public final class EntryFormatter implements Function1 {
    /**
     * Holds no state, so one shared instance serves every call.
     */
    public static final EntryFormatter INSTANCE = new EntryFormatter();

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String valueText;
        // A non-entry argument fails the cast, and the key must be a String or null.
        Map.Entry entry = (Map.Entry) obj;
        Intrinsics.checkNotNullParameter(entry, "entry");
        String str = (String) entry.getKey();
        Object value = entry.getValue();
        // Each primitive array type needs its own branch because Arrays.toString has a separate
        // overload per element type. For example, int[]{1, 2} becomes "[1, 2]".
        if (value instanceof boolean[]) {
            valueText = Arrays.toString((boolean[]) value);
            Intrinsics.checkNotNullExpressionValue(valueText, "toString(...)");
        } else if (value instanceof char[]) {
            valueText = Arrays.toString((char[]) value);
            Intrinsics.checkNotNullExpressionValue(valueText, "toString(...)");
        } else if (value instanceof byte[]) {
            valueText = Arrays.toString((byte[]) value);
            Intrinsics.checkNotNullExpressionValue(valueText, "toString(...)");
        } else if (value instanceof short[]) {
            valueText = Arrays.toString((short[]) value);
            Intrinsics.checkNotNullExpressionValue(valueText, "toString(...)");
        } else if (value instanceof int[]) {
            valueText = Arrays.toString((int[]) value);
            Intrinsics.checkNotNullExpressionValue(valueText, "toString(...)");
        } else if (value instanceof float[]) {
            valueText = Arrays.toString((float[]) value);
            Intrinsics.checkNotNullExpressionValue(valueText, "toString(...)");
        } else if (value instanceof long[]) {
            valueText = Arrays.toString((long[]) value);
            Intrinsics.checkNotNullExpressionValue(valueText, "toString(...)");
        } else if (value instanceof double[]) {
            valueText = Arrays.toString((double[]) value);
            Intrinsics.checkNotNullExpressionValue(valueText, "toString(...)");
        } else if (value instanceof Object[]) {
            valueText = Arrays.toString((Object[]) value);
            Intrinsics.checkNotNullExpressionValue(valueText, "toString(...)");
        } else {
            // A null value matches no branch and reaches this call, which throws
            // NullPointerException.
            valueText = value.toString();
        }
        // joinKeyValue receives the key, the '=' separator and the rendered value text.
        return ActivityNavigator.joinKeyValue(str, '=', valueText);
    }
}
