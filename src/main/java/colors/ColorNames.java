package colors;

import android.graphics.Color;

/**
 * Colours written out in a widget style: "#RRGGBB", "#AARRGGBB" or a colour name Android knows,
 * such as "red" or "gray".
 */
public final class ColorNames {
    private ColorNames() {
    }

    /** The colour as ARGB, or null when the text is no colour. */
    public static Integer parse(String color) {
        if (color == null) {
            return null;
        }
        try {
            return Color.parseColor(color.trim());
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
