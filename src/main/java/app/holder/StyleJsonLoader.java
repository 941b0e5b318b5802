package app.holder;

import android.content.Context;
import android.os.Bundle;

import app.core.DynamicStyleOption;
import app.core.TravelCardTemplates;

import java.util.List;

/**
 * Static helpers of the markdown and dynamic-card screens. appContext is the application context
 * that MarkDownView installs through setAppContext; context and density are the same context under
 * the names the span classes read. load gives a style's card JSON: the user's override saved in
 * "dynamic_style_json_overrides" under the style id, else the built-in option's JSON.
 */
public final class StyleJsonLoader {
    public static Context appContext;
    public static Context context;
    public static Context density;

    private StyleJsonLoader() {
    }

    public static void setAppContext(Context applicationContext) {
        appContext = applicationContext;
        context = applicationContext;
        density = applicationContext;
    }

    public static String load(Context ctx, String styleId) {
        String override = ctx.getApplicationContext()
                .getSharedPreferences("dynamic_style_json_overrides", Context.MODE_PRIVATE)
                .getString(styleId, null);
        if (override != null && !override.trim().isEmpty()) {
            return override;
        }
        for (Object item : (List<?>) TravelCardTemplates.lazyValue.getValue()) {
            DynamicStyleOption option = (DynamicStyleOption) item;
            if (styleId != null && styleId.equals(option.optionId)) {
                return option.widgetJson;
            }
        }
        return "";
    }

    /** Index of the first character from start (before end) that is not c; end if there is none. */
    public static int skip(char c, int start, int end, CharSequence line) {
        for (int i = start; i < end; i++) {
            if (line.charAt(i) != c) {
                return i;
            }
        }
        return end;
    }

    /** Whether this app itself runs as an instant app. */
    public static boolean isCurrentApp(Context ctx) {
        return ctx.getPackageManager().isInstantApp();
    }

    public static Bundle readBundle(String key, Bundle bundle) {
        return bundle.getBundle(key);
    }

    /** Names of the use-case targets in a target mask: 1 preview, 2 video capture, 4 image capture. */
    public static String describeTarget(int target) {
        StringBuilder sb = new StringBuilder();
        String[] names = {"PREVIEW", "VIDEO_CAPTURE", "IMAGE_CAPTURE"};
        int[] bits = {1, 2, 4};
        for (int i = 0; i < bits.length; i++) {
            if ((target & bits[i]) != 0) {
                if (sb.length() > 0) {
                    sb.append('|');
                }
                sb.append(names[i]);
            }
        }
        return sb.length() > 0 ? sb.toString() : "UNKNOWN(" + target + ")";
    }
}
