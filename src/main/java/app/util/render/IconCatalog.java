package app.util.render;

import java.util.Collections;
import java.util.List;

/**
 * The icon catalog IconSizes reads once at class load: named icons, each with its size in dp,
 * which ICON_SIZE_MAP keys by lower-cased name. The catalog's entries are not in the source tree,
 * so it is empty: lookupIconSize finds no name in it, and its callers fall back to their size
 * tables.
 */
public final class IconCatalog {
    public static final IconCatalog INSTANCE = new IconCatalog("", 0);
    public static final List<IconCatalog> ENTRIES = Collections.emptyList();

    public final String name;
    private final int sizeDp;

    public IconCatalog(String name, int sizeDp) {
        this.name = name;
        this.sizeDp = sizeDp;
    }

    public Integer size() {
        return sizeDp;
    }
}
