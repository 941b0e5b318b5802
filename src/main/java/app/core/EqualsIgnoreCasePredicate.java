/*
 * Matches strings whose lower-cased form equals the stored value, which must already be lower case
 * because only the tested string is converted.
 */
package app.core;

import java.util.function.Predicate;

public final class EqualsIgnoreCasePredicate implements Predicate {
    public final String expectedLowerCase;

    public EqualsIgnoreCasePredicate(String str) {
        this.expectedLowerCase = str;
    }

    public final boolean test(Object obj) {
        String str = (String) obj;
        return str != null && str.toLowerCase().equals(this.expectedLowerCase);
    }
}
