/*
 * Parses loosely formatted ISO dates to LocalDate, returning null for null, blank or unparsable
 * text rather than throwing, and holds a US month/day/year formatter built once at class load.
 */
package app.util.render;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

public abstract class DateParser {
    public static final DateTimeFormatter DATE_FORMATTER;

    public static final LocalDate parseDate(String text) {
        String trimmed;
        if (text != null) {
            trimmed = StringsKt.trim(text).toString();
        } else {
            trimmed = null;
        }
        // Null input becomes empty, which the length check below turns into null.
        if (trimmed == null) {
            trimmed = "";
        }
        if (trimmed.length() != 0) {
            try {
                // ISO date-time strings are cut down to their yyyy-MM-dd part.
                if (trimmed.length() >= 10 && trimmed.charAt(4) == '-' && trimmed.charAt(7) == '-') {
                    // Length is at least 10, so substring and charAt stay in range; any time
                    // suffix is dropped.
                    String datePart = trimmed.substring(0, 10);
                    Intrinsics.checkNotNullExpressionValue(datePart, "substring(...)");
                    return LocalDate.parse(datePart);
                }
                return LocalDate.parse(trimmed);
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    static {
        DateTimeFormatter ofPattern = DateTimeFormatter.ofPattern("MM/dd/yyyy", Locale.US);
        Intrinsics.checkNotNullExpressionValue(ofPattern, "ofPattern(...)");
        DATE_FORMATTER = ofPattern;
    }
}
