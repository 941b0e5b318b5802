/*
 * Derives state lists from an existing list with each alpha doubled, and replaces a null list with
 * a fully transparent one.
 */
package colors;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.StateSet;

import androidx.core.graphics.ColorUtils;

public abstract class ColorStateLists {
    public static final int[] pressedState = {android.R.attr.state_pressed};
    public static final int[] focusedState = {android.R.attr.state_focused};
    public static final int[] selectedPressedState = {android.R.attr.state_selected, android.R.attr.state_pressed};
    public static final int[] selectedState = {android.R.attr.state_selected};

    // Color for the given state with its alpha doubled (capped at 255).
    public static int colorForState(ColorStateList colorStateList, int[] state) {
        int defaultColor = colorStateList != null ? colorStateList.getColorForState(state, colorStateList.getDefaultColor()) : 0;
        // Example: alpha 100 becomes 200; alpha 180 would be 360 and is capped at 255; a null list
        // yields 0.
        return ColorUtils.setAlphaComponent(defaultColor, Math.min(Color.alpha(defaultColor) * 2, 255));
    }

    public static ColorStateList createAlphaStateList(ColorStateList colorStateList) {
        // The first matching spec wins, so StateSet.NOTHING stays last as the catch-all: selected
        // takes the selected-and-pressed color, focused the focused color, and everything else the
        // pressed color.
        return new ColorStateList(new int[][]{selectedState, focusedState, StateSet.NOTHING}, new int[]{colorForState(colorStateList, selectedPressedState), colorForState(colorStateList, focusedState), colorForState(colorStateList, pressedState)});
    }

    public static ColorStateList nonNullOrTransparent(ColorStateList colorStateList) {
        return colorStateList != null ? colorStateList : ColorStateList.valueOf(0);
    }
}
