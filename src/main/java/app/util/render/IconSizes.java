/*
 * Resolves size tokens, icon names and colour tokens for rendering from tables filled once in the
 * static block. The size lookups trim the key and lower-case it with Locale.ROOT, so " MD " and
 * "md" match, and return null for null, blank or unknown keys instead of throwing. resolveIconSize
 * layers these tables into a fallback chain ending at the mutable defaultIconSize, glyphFor falls
 * back to the text itself, and iconUrl turns bare icon names into PNG URLs.
 */
package app.util.render;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

import kotlin.text.StringsKt;
import kotlin.text.StringsKt;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;

import ui.node.IconNode;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public abstract class IconSizes {
    /**
     * Integer per size token in declaration order, including the non-scale keys textarea and
     * button_flat.
     */
    public static final LinkedHashMap SIZE_PX;
    /**
     * Body font sizes, used by fontSizeFor for any role other than title or caption.
     */
    public static final LinkedHashMap BASE_FONT_SIZES;
    public static final LinkedHashMap TITLE_FONT_SIZES;
    public static final LinkedHashMap CAPTION_FONT_SIZES;
    /**
     * Line heights per token from sm to 3xl.
     */
    public static final LinkedHashMap LINE_HEIGHTS;
    /**
     * Read by resolveIconSize's named-size step; "md" gives 16 here but 32 in ICON_SIZES, so the
     * same token resolves differently through lookupSize.
     */
    public static final LinkedHashMap DEFAULT_SIZES;
    public static final LinkedHashMap ICON_SIZES;
    /**
     * Catalog icon names, lower-cased, mapped to their sizes; read by lookupIconSize.
     */
    public static final LinkedHashMap ICON_SIZE_MAP;
    /**
     * Text glyph per icon name, read by glyphFor.
     */
    public static final LinkedHashMap ICON_GLYPHS;
    /**
     * Volatile, like defaultIconSize, so a value written on one thread is seen by others; set to
     * 14 in the static block.
     */
    public static volatile float defaultFontSize;
    public static volatile int defaultIconSize;

    static {
        Pair pair = new Pair("2xs", 8);
        Pair pair2 = new Pair("xs", 12);
        Pair pair3 = new Pair("sm", 16);
        Pair pair4 = new Pair("md", 20);
        Pair pair5 = new Pair("lg", 28);
        Pair pair6 = new Pair("xl", 32);
        Pair pair7 = new Pair("2xl", 36);
        Pair pair8 = new Pair("3xl", 40);
        Pair pair9 = new Pair("4xl", 44);
        Pair pair10 = new Pair("textarea", 10);
        Pair pair11 = new Pair("button_flat", 8);
        SIZE_PX = MapsKt.linkedMapOf(pair, pair2, pair3, pair4, pair5, pair6, pair7, pair8, pair9, pair10, pair11);
        BASE_FONT_SIZES = MapsKt.linkedMapOf(new Pair[]{new Pair("xs", Float.valueOf(12.0f)), new Pair("sm", Float.valueOf(13.0f)), new Pair("md", Float.valueOf(14.0f)), new Pair("lg", Float.valueOf(15.0f)), new Pair("xl", Float.valueOf(16.0f))});
        Pair pair12 = new Pair("sm", Float.valueOf(15.0f));
        Pair pair13 = new Pair("md", Float.valueOf(16.0f));
        Pair pair14 = new Pair("lg", Float.valueOf(18.0f));
        Pair pair15 = new Pair("xl", Float.valueOf(20.0f));
        Pair pair16 = new Pair("2xl", Float.valueOf(24.0f));
        Pair pair17 = new Pair("3xl", Float.valueOf(26.0f));
        Pair pair18 = new Pair("4xl", Float.valueOf(28.0f));
        TITLE_FONT_SIZES = MapsKt.linkedMapOf(pair12, pair13, pair14, pair15, pair16, pair17, pair18, new Pair("5xl", Float.valueOf(32.0f)));
        CAPTION_FONT_SIZES = MapsKt.linkedMapOf(new Pair[]{new Pair("sm", Float.valueOf(8.0f)), new Pair("md", Float.valueOf(10.0f)), new Pair("lg", Float.valueOf(11.0f))});
        LINE_HEIGHTS = MapsKt.linkedMapOf(new Pair[]{new Pair("sm", 16), new Pair("md", 18), new Pair("lg", 20), new Pair("xl", 22), new Pair("2xl", 24), new Pair("3xl", 26)});
        DEFAULT_SIZES = MapsKt.linkedMapOf(new Pair[]{new Pair("sm", 14), new Pair("md", 16), new Pair("lg", 18), new Pair("xl", 20), new Pair("2xl", 24), new Pair("3xl", 32)});
        ICON_SIZES = MapsKt.linkedMapOf(new Pair[]{new Pair("3xs", 22), new Pair("2xs", 24), new Pair("xs", 26), new Pair("sm", 28), new Pair("md", 32), new Pair("lg", 36), new Pair("xl", 40), new Pair("2xl", 44), new Pair("3xl", 48)});
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        IconCatalog.INSTANCE.getClass();
        List entries = IconCatalog.ENTRIES;
        // mapCapacity pads the entry count so filling does not resize; an unknown count is taken
        // as 10, and the floor is 16.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10));
        Map linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        // Maps every catalog entry's lower-cased name to its size.
        Iterator entryIterator = entries.iterator();
        while (entryIterator.hasNext()) {
            IconCatalog iconEntry = (IconCatalog) entryIterator.next();
            String id = iconEntry.name.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(id, "toLowerCase(...)");
            Pair entryPair = new Pair(id, iconEntry.size());
            // Names equal after lower-casing collide, and the later entry's size wins because put
            // overwrites.
            linkedHashMap.put(entryPair.getFirst(), entryPair.getSecond());
        }
        // The built map is copied into a fresh map before it is published as ICON_SIZE_MAP.
        linkedHashMap2.putAll(linkedHashMap);
        ICON_SIZE_MAP = linkedHashMap2;
        ICON_GLYPHS = MapsKt.linkedMapOf(new Pair[]{new Pair("chevron-down", "▾"), new Pair("chevron-right", ">"), new Pair("external-link", "[]"), new Pair("globe", "*"), new Pair("maps", "M"), new Pair("reload", "R"), new Pair("suitcase", "S"), new Pair("check-circle", "OK"), new Pair("empty-circle", "O"), new Pair("confetti", "*"), new Pair("calendar", "D")});
        defaultFontSize = 14.0f;
        defaultIconSize = 16;
    }

    /**
     * Chooses a table by role, compared case-insensitively: "title" and "caption" have their own,
     * any other role uses base sizes. E.g. (" LG ", "Title") gives 18.0, while ("2xl", "body")
     * gives null because the base table stops at xl. str2 must not be null.
     */
    public static final Float fontSizeFor(String str, String str2) {
        String obj;
        String lowerCase;
        if (str != null && (obj = StringsKt.trim(str).toString()) != null && (lowerCase = obj.toLowerCase(Locale.ROOT)) != null) {
            if (StringsKt.isBlank(lowerCase)) {
                lowerCase = null;
            }
            if (lowerCase != null) {
                String lowerCase2 = str2.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                if (lowerCase2.equals("title")) {
                    return (Float) TITLE_FONT_SIZES.get(lowerCase);
                }
                if (lowerCase2.equals("caption")) {
                    return (Float) CAPTION_FONT_SIZES.get(lowerCase);
                }
                return (Float) BASE_FONT_SIZES.get(lowerCase);
            }
        }
        return null;
    }

    /**
     * Returns the mapped glyph for the normalized name, else the trimmed name in its original
     * case, or "?" when blank. E.g. " Globe " gives "*", "Star" gives "Star", and "  " gives "?".
     * str must not be null.
     */
    public static final String glyphFor(String str) {
        String str2;
        String trim = StringsKt.trim(str).toString();
        if (trim != null) {
            Locale locale = Locale.ROOT;
            String lowerCase = trim.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            str2 = lowerCase;
        } else {
            str2 = null;
        }
        if (str2 == null) {
            str2 = "";
        }
        String str3 = (String) ICON_GLYPHS.get(str2);
        if (str3 != null) {
            return str3;
        }
        String trim2 = StringsKt.trim(str).toString();
        if (trim2 == null) {
            trim2 = "";
        }
        return StringsKt.isBlank(trim2) ? "?" : trim2;
    }

    /**
     * Lookup in ICON_SIZE_MAP after trimming and lower-casing; null for null, blank or unknown
     * names.
     */
    public static final Integer lookupIconSize(String str) {
        String obj;
        String lowerCase;
        if (str != null && (obj = StringsKt.trim(str).toString()) != null && (lowerCase = obj.toLowerCase(Locale.ROOT)) != null) {
            if (StringsKt.isBlank(lowerCase)) {
                lowerCase = null;
            }
            if (lowerCase != null) {
                return (Integer) ICON_SIZE_MAP.get(lowerCase);
            }
        }
        return null;
    }

    /**
     * Same normalization against ICON_SIZES, so " MD " gives 32 and "4xl" gives null.
     */
    public static final Integer lookupSize(String str) {
        String obj;
        String lowerCase;
        if (str != null && (obj = StringsKt.trim(str).toString()) != null && (lowerCase = obj.toLowerCase(Locale.ROOT)) != null) {
            if (StringsKt.isBlank(lowerCase)) {
                lowerCase = null;
            }
            if (lowerCase != null) {
                return (Integer) ICON_SIZES.get(lowerCase);
            }
        }
        return null;
    }

    /**
     * E.g. sizeDp 0 and size " LG " skip the first step and give 18; with no sizeDp, size "huge"
     * and a null style size, the result is defaultIconSize, 16 unless reassigned. style must not
     * be null.
     */
    public static final int resolveIconSize(IconNode iconNode) {
        // Explicit size first, then the named size, then the style's size, then the default.
        Integer num = iconNode.sizeDp;
        if (num != null) {
            if (num.intValue() <= 0) {
                num = null;
            }
            if (num != null) {
                return num;
            }
        }
        Integer num2 = null;
        String str = iconNode.size;
        if (str != null) {
            String obj = StringsKt.trim(str).toString();
            if (obj != null) {
                String lowerCase = obj.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                if (StringsKt.isBlank(lowerCase)) {
                    lowerCase = null;
                }
                if (lowerCase != null) {
                    // Unknown names yield null here and fall through to the style size.
                    num2 = (Integer) DEFAULT_SIZES.get(lowerCase);
                }
            }
        }
        if (num2 != null) {
            return num2;
        }
        Integer num4 = iconNode.style.size;
        // Non-positive style sizes are skipped like explicit ones.
        if (num4 != null && num4.intValue() > 0) {
            return num4;
        }
        return defaultIconSize;
    }

    /**
     * A colour design token ("primary", "text_third", ...) as ARGB; null when the text names no
     * token.
     */
    public static final Integer parseColor(String str) {
        // ThemeColor.of decides which names match; this method only boxes the matched ARGB value.
        tokens.ThemeColor color = tokens.ThemeColor.of(str);
        return color != null ? Integer.valueOf(color.argb()) : null;
    }

    /**
     * str must not be null. E.g. " Reload.png " is trimmed, loses its suffix to become "Reload",
     * and ends up as the host's render_icons path plus "Reload.png"; blank input returns the empty
     * string.
     */
    public static final String iconUrl(String str) {
        String trimmed = StringsKt.trim(str).toString();
        // Bare icon names are resolved to a PNG on the icon host; full URLs pass through.
        if (trimmed.length() != 0 && !StringsKt.startsWith(trimmed, "http://", true) && !StringsKt.startsWith(trimmed, "https://", true)) {
            // Only ".png" then ".PNG" are removed, each once, so "a.Png" keeps its suffix and ends
            // up as "a.Png.png".
            String iconName = StringsKt.trim(StringsKt.removeSuffix(StringsKt.removeSuffix(trimmed, ".png"), ".PNG")).toString();
            if (iconName.length() == 0) {
                // Reached when the text was only a suffix such as ".png", giving an empty file
                // name.
                return "https://icons.example/render_icons/.png";
            }
            // Uri.encode escapes spaces, slashes and other reserved characters, keeping the name a
            // single path segment.
            trimmed = "https://icons.example/render_icons/" + Uri.encode(iconName) + ".png";
        }
        return trimmed;
    }
}
