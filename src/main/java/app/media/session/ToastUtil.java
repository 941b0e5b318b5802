package app.media.session;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import app.speech.AppCoroutines;

import java.util.Locale;

/**
 * Short toasts from any thread, plain log lines, and the sender text of an email address.
 */
public final class ToastUtil {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtil() {
    }

    /** Shows message with the application context. */
    public static void show(String message) {
        show(AppCoroutines.getGlobalContext(), message);
    }

    public static void showToast(String message) {
        show(message);
    }

    /** Shows an error message, e.g. a failed file pick, as a short toast. */
    public static void showError(String message) {
        show(message);
    }

    /** Shows a short toast; posted to the main thread when called from another one. */
    public static void show(Context context, String message) {
        if (context == null || TextUtils.isEmpty(message)) {
            return;
        }
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show();
        } else {
            MAIN.post(() -> Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show());
        }
    }

    /**
     * The window setup a screen runs before drawing: whether its content fits inside the system
     * bars (false draws edge to edge, the screen then pads itself from the insets).
     */
    public static void configure(android.app.Activity activity, boolean fitsSystemWindows) {
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(activity.getWindow(), fitsSystemWindows);
    }

    /** configure under the name the weather screen calls. */
    public static void setup(android.app.Activity activity, boolean fitsSystemWindows) {
        configure(activity, fitsSystemWindows);
    }

    public static void log(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void logInfo(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void warn(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }

    public static void logWarning(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }

    public static void logException(String tag, Throwable throwable) {
        Log.e(tag, String.valueOf(throwable != null ? throwable.getMessage() : null), throwable);
    }

    public static String toLowerCase(String text) {
        return text == null ? null : text.toLowerCase(Locale.US);
    }

    /**
     * The display part of an address: "Ann Lee <ann@example.com>" gives "Ann Lee" (quotes
     * removed), a bare "ann@example.com" is returned as it is, and null gives "".
     */
    public static String formatSender(String address) {
        if (address == null) {
            return "";
        }
        String text = address.trim();
        int open = text.indexOf('<');
        if (open > 0) {
            String name = text.substring(0, open).trim();
            if (name.length() >= 2 && name.startsWith("\"") && name.endsWith("\"")) {
                name = name.substring(1, name.length() - 1).trim();
            }
            if (!name.isEmpty()) {
                return name;
            }
        }
        if (open >= 0) {
            int close = text.indexOf('>', open);
            return (close > open ? text.substring(open + 1, close) : text.substring(open + 1)).trim();
        }
        return text;
    }
}
