package tokens;

/**
 * The colour tokens of the dynamic widgets' design system, with the app's palette values
 * (res/values/colors.xml): a style names them, e.g. "primary" or "text_third", instead of a hex
 * colour.
 */
public enum ThemeColor {
    PRIMARY("primary", 0xFF4F7CFF),
    SECONDARY("secondary", 0xFF8A8A8A),
    TEXT_PRIMARY("text_primary", 0xFF1F1F1F),
    TEXT_SECONDARY("text_secondary", 0xFF8A8A8A),
    TEXT_THIRD("text_third", 0xFF9E9E9E),
    TEXT_WHITE("text_white", 0xFFFFFFFF),
    TEXT_BLUE("text_blue", 0xFF2F6BFF),
    BACKGROUND("background", 0xFFF5F6FA),
    DIVIDER("divider", 0xFFE5E5E5),
    WHITE("white", 0xFFFFFFFF),
    BLACK("black", 0xFF000000),
    CLEAR("clear", 0x00000000);

    public final String token;
    private final int argb;

    ThemeColor(String token, int argb) {
        this.token = token;
        this.argb = argb;
    }

    public int argb() {
        return argb;
    }

    /** The token's colour, ignoring case and surrounding spaces; null when no token has that name. */
    public static ThemeColor of(String token) {
        if (token == null) {
            return null;
        }
        String key = token.trim();
        for (ThemeColor color : values()) {
            if (color.token.equalsIgnoreCase(key)) {
                return color;
            }
        }
        return null;
    }
}
