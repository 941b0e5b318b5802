/*
 * Helpers for screen orientation: one reports whether the activity's display is rotated 180 or 270
 * degrees, and one clears a requested orientation when a saved value exists for the activity.
 */
package app.utils;

import android.app.Activity;
import android.view.Display;
import android.view.WindowManager;

import android.os.Build;

import java.util.HashMap;

public abstract class OrientationLocks {
    /**
     * Keyed by Activity.hashCode(); the value is a requested-orientation constant.
     */
    public static final HashMap savedOrientations = new HashMap();

    public static final boolean isReverseLandscape(Activity activity) {
        Display display;
        // API 30 and later read the activity's own display; earlier versions fall back to the
        // default display from the window manager.
        if (Build.VERSION.SDK_INT >= 30) {
            display = activity.getDisplay();
        } else {
            WindowManager windowManager = activity.getWindowManager();
            display = windowManager != null ? windowManager.getDefaultDisplay() : null;
        }
        if (display != null) {
            int rotation = display.getRotation();
            // Rotation 2 is Surface.ROTATION_180 and 3 is ROTATION_270; other rotations, and a
            // null display, give false.
            return rotation == 2 || rotation == 3;
        }
        return false;
    }

    public static final synchronized void unlockOrientation(Activity activity) {
        // -1 is SCREEN_ORIENTATION_UNSPECIFIED, so the orientation is only reset when one is
        // currently requested and a saved entry for this activity exists and is not -1.
        if (activity.getRequestedOrientation() != -1) {
            Integer num = (Integer) savedOrientations.get(Integer.valueOf(activity.hashCode()));
            if (num != null && num.intValue() != -1) {
                activity.setRequestedOrientation(-1);
            }
        }
    }
}
