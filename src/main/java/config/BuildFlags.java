package config;

import android.util.Log;

/**
 * Build-time switches for debug output. All are off in this build; the system property
 * "zentarex.debug" turns them on when the process starts.
 */
public class BuildFlags {
    public static boolean DEBUG = Boolean.getBoolean("zentarex.debug");
    public static boolean isDebug = DEBUG;
    public static boolean debug = DEBUG;
    public static boolean debugEnabled = DEBUG;
    public static boolean enabled = DEBUG;
    public static boolean logEnabled = DEBUG;
    public static boolean loggingEnabled = DEBUG;
    public static boolean LOG = DEBUG;

    public static void logError(String message) {
        if (DEBUG) {
            Log.e("BuildFlags", String.valueOf(message));
        }
    }

    /** The provider's display name of a content Uri (OpenableColumns.DISPLAY_NAME), or null when it has none. */
    public static String queryFileName(android.content.Context context, android.net.Uri uri) {
        try (android.database.Cursor cursor = context.getContentResolver().query(uri,
                new String[]{android.provider.OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (Exception e) {
            logError(e.getMessage());
        }
        return null;
    }
}
