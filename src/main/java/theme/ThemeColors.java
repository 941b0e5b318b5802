/*
 * Static constants computed once when the class loads. Two translucent black colors are parsed
 * from ARGB hex strings, with alpha 0x55 and 0x7F. A plain animationDuration of 300 is also set
 * here.
 */
package theme;

import android.graphics.Color;

public abstract class ThemeColors {
    public static final int OVERLAY_COLOR;
    public static final int SHADOW_COLOR;
    public static final int animationDuration;

    static {
        Color.parseColor("#121212");
        animationDuration = 300;
        OVERLAY_COLOR = Color.parseColor("#55000000");
        SHADOW_COLOR = Color.parseColor("#7F000000");
    }
}
