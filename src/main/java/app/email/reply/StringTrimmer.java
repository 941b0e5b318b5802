package app.email.reply;

import java.util.function.UnaryOperator;

import jvm.Intrinsics;
import strings.StringUtils;

public final class StringTrimmer implements UnaryOperator {

    /**
     * Rejects null input, then returns the trimmed text as a String.
     */
    @Override
    public final Object apply(Object obj) {
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return StringUtils.trim(it).toString();
    }
}
