package theme;

import io.noties.markwon.Prop;

/**
 * Render properties that carry a node's own text style (set by whoever styles the node; unset
 * means the theme's style). LinkClickSpan reads them: TEXT_COLOR is a colour string, FONT_WEIGHT
 * "bold" or another weight, FONT_FAMILY a font family name.
 */
public final class StyleKeys {
    public static final Prop<String> TEXT_COLOR = Prop.of("text-color");
    public static final Prop<String> FONT_WEIGHT = Prop.of("font-weight");
    public static final Prop<String> FONT_FAMILY = Prop.of("font-family");

    private StyleKeys() {
    }
}
