package reflect;

import android.content.Context;

import com.bridevan.zentarex.R;

import colors.ColorNames;
import kotlin.text.StringsKt;
import tokens.ThemeColor;

import java.util.Locale;

/**
 * Text colours of the dynamic widgets: a style's colour (a design token such as "text_third", a
 * hex colour or a colour name), falling back to the theme's primary text colour.
 */
public final class ThemeColors {
    private ThemeColors() {
    }

    /** The primary text colour of the app's theme. */
    public static int primaryText(Context context) {
        return context.getColor(R.color.primary_text);
    }

    /**
     * The colour that color names; null, blank or unknown colours give the primary text colour.
     * textType (Text, title, caption) is the kind of text being coloured.
     */
    public static int resolve(Context context, String color, String textType) {
        if (color != null && !StringsKt.isBlank(color)) {
            ThemeColor token = ThemeColor.of(color);
            if (token != null) {
                return token.argb();
            }
            Integer parsed = ColorNames.parse(color);
            if (parsed != null) {
                return parsed;
            }
        }
        return primaryText(context);
    }

    /**
     * "#RRGGBB" with an alpha of percent per cent in front: withAlpha(20, "#112233") gives
     * "#33112233".
     */
    public static String withAlpha(int percent, String hex) {
        int alpha = Math.round(percent * 255 / 100.0F);
        String rgb = hex.startsWith("#") ? hex.substring(1) : hex;
        if (rgb.length() == 8) {
            rgb = rgb.substring(2);
        }
        return String.format(Locale.ROOT, "#%02X%s", alpha, rgb.toUpperCase(Locale.ROOT));
    }
}
