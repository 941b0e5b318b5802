package analytics.core;

import java.util.Iterator;

/**
 * Small steps shared by the app's generated equals/hashCode/toString code: hash folding with a
 * multiplier and StringBuilder endings.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /** (hash + Boolean.hashCode(value)) * multiplier. */
    public static int combineBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** (hash + Long.hashCode(value)) * multiplier. */
    public static int combineLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int hashLongStep(int hash, int multiplier, long value) {
        return combineLong(hash, multiplier, value);
    }

    /** (hash + value.hashCode()) * multiplier; value must not be null. */
    public static int hashObjectStep(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int combineList(int hash, int multiplier, Object value) {
        return hashObjectStep(hash, multiplier, value);
    }

    public static int hashCodeCR(int hash, int multiplier, Object value) {
        return hashObjectStep(hash, multiplier, value);
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /** A builder holding first and second, for callers that go on appending. */
    public static StringBuilder concatBuilder(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String join(String first, String second, String third) {
        return concat(first, second, third);
    }

    /** Appends value and the closing character to builder and returns the whole text. */
    public static String appendClosing(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String appendAndBuild(StringBuilder builder, Object value, char end) {
        return appendClosing(builder, value, end);
    }

    public static String appendAndClose(StringBuilder builder, Object value, char end) {
        return appendClosing(builder, value, end);
    }

    public static String appendEnd(StringBuilder builder, Object value, char end) {
        return appendClosing(builder, value, end);
    }

    public static String closeWith(StringBuilder builder, Object value, char end) {
        return appendClosing(builder, value, end);
    }

    public static String finishToString(StringBuilder builder, Object value, char end) {
        return appendClosing(builder, value, end);
    }

    /** Appends the error's message to builder and returns the text, checked non-null as name. */
    public static String appendMessage(Throwable error, StringBuilder builder, String name) {
        builder.append(error.getMessage());
        String text = builder.toString();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, name);
        return text;
    }

    /** Takes the next element, which can never be of the expected type, and returns the failure to throw. */
    public static ClassCastException failOnNext(Iterator<?> iterator) {
        Object next = iterator.next();
        return new ClassCastException(next == null ? "null" : next.getClass().getName());
    }
}
