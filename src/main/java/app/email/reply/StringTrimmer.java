/*
 * UnaryOperator that removes leading and trailing whitespace from a non-null string, so "  a b "
 * becomes "a b". A null input throws.
 */
package app.email.reply;

import java.util.function.UnaryOperator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class StringTrimmer implements UnaryOperator {

    @Override
    public final Object apply(Object obj) {
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return StringsKt.trim(it).toString();
    }
}
