package text;

import kotlin.text.StringsKt;

/**
 * Comparisons and number parsing of the dynamic widget renderer, on the Kotlin text helpers
 * (kotlin.text.StringsKt).
 */
public final class StringParsing {
    private StringParsing() {
    }

    /** Equal ignoring case; two nulls are equal. */
    public static boolean sameText(String a, String b) {
        return StringsKt.equals(a, b, true);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
