package display;

import android.content.Context;
import android.util.TypedValue;

/** Converts dp and rpx sizes to pixels for the current screen. */
public final class DisplayUtils {

    /** Screen width in pixels, kept by the first caller that needs it. */
    public static Integer cachedWidthPixels;

    private DisplayUtils() {
    }

    /** dp to whole pixels, rounded to the nearest. */
    public static int dp2px(float dp, Context context) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()) + 0.5f);
    }

    public static int dpToPx(float dp, Context context) {
        return dp2px(dp, context);
    }

    public static int dp(float dp, Context context) {
        return dp2px(dp, context);
    }

    public static int roundToPx(float dp, Context context) {
        return dp2px(dp, context);
    }

    /** rpx is 1/750 of the screen width. */
    public static float rpxToPx(float rpx, Context context) {
        return rpx * context.getResources().getDisplayMetrics().widthPixels / 750f;
    }
}
