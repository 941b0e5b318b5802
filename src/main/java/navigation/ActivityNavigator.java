package navigation;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Starts an activity by class, and holds the small steps that the app's generated
 * hashCode/toString code and a few formatters share.
 */
public final class ActivityNavigator {

    private ActivityNavigator() {
    }

    /** Opens the activity of the given class from context. */
    public static void start(Context context, Class<?> activityClass) {
        context.startActivity(new Intent(context, activityClass));
    }

    /** (hash + value.hashCode()) * multiplier; value must not be null. */
    public static int combineHash(int hash, Object value, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int combineString(int hash, Object value, int multiplier) {
        return combineHash(hash, value, multiplier);
    }

    public static int hashStep(int hash, Object value, int multiplier) {
        return combineHash(hash, value, multiplier);
    }

    /** (hash + value) * multiplier, for an int field. */
    public static int combineInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int hashInt(int value, int hash, int multiplier) {
        return combineInt(value, hash, multiplier);
    }

    public static int hashIntStep(int value, int hash, int multiplier) {
        return combineInt(value, hash, multiplier);
    }

    /** prefix followed by the number. */
    public static String concat(int value, String prefix) {
        return prefix + value;
    }

    public static String join(String first, char separator, String second) {
        return first + separator + second;
    }

    public static String joinKeyValue(String key, char separator, String value) {
        return join(key, separator, value);
    }

    public static String joinWith(String first, char separator, String second) {
        return join(first, separator, second);
    }

    /** Linear step from start towards end: (end - from) * fraction + start. */
    public static float interpolate(float end, float from, float fraction, float start) {
        return (end - from) * fraction + start;
    }

    /** Logs message followed by the value as a warning under tag. */
    public static void warn(int value, String message, String tag) {
        Log.w(tag, message + value);
    }
}
