/*
 * Accepts a string only if it contains at least one non-whitespace code point, so "" and " \t"
 * fail. Stepping by code point keeps surrogate pairs whole, and a null input throws.
 */
package app.core;

import java.util.function.Predicate;

public final class NotBlankPredicate implements Predicate {
    public final boolean test(Object obj) {
        String str = (String) obj;
        int length = str.length();
        boolean blank = false;
        int i = 0;
        while (true) {
            if (i >= length) {
                blank = true;
                break;
            }
            int codePointAt = str.codePointAt(i);
            if (!Character.isWhitespace(codePointAt)) {
                break;
            }
            i += Character.charCount(codePointAt);
        }
        return !blank;
    }
}
