package text;

import kotlin.text.StringsKt;

/**
 * The Kotlin text helpers (kotlin.text.StringsKt) under the names the dynamic widget renderer
 * calls them by.
 */
public final class Strings {
    private Strings() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
