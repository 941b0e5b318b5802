/*
 * Describes an icon in a widget tree by name, an optional size string, an optional numeric size
 * held as a boxed Integer, an optional color and a style, with the tag "Icon" and the style passed
 * to WidgetNode. equals, hashCode and toString all use these five fields.
 */
package ui.node;

import kotlin.jvm.internal.Intrinsics;

public final class IconNode extends WidgetNode {
    public final String name;
    public final String size;
    public final Integer sizeDp;
    public final String color;
    public final YogaWidgetStyle style;

    public IconNode(String name, String size, Integer sizeDp, String color, YogaWidgetStyle style) {
        super("Icon", style);
        this.name = name;
        this.size = size;
        this.sizeDp = sizeDp;
        this.color = color;
        this.style = style;
    }

    @Override
    public YogaWidgetStyle getStyle() {
        return this.style;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof IconNode)) {
            return false;
        } else {
            IconNode var2 = (IconNode)other;
            if (!Intrinsics.areEqual(this.name, var2.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.size, var2.size)) {
                return false;
            } else if (!Intrinsics.areEqual(this.sizeDp, var2.sizeDp)) {
                return false;
            } else if (!Intrinsics.areEqual(this.color, var2.color)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.style, var2.style);
            }
        }
    }

    /**
     * name and style are hashed directly and must be non-null; size, sizeDp and color add 0 when
     * null, and a present sizeDp adds its int value, for example 24.
     */
    public int hashCode() {
        int var1 = this.name.hashCode();
        var1 = var1 * 31 + (this.size == null ? 0 : this.size.hashCode());
        var1 = var1 * 31 + (this.sizeDp == null ? 0 : this.sizeDp.hashCode());
        var1 = var1 * 31 + (this.color == null ? 0 : this.color.hashCode());
        return var1 * 31 + this.style.hashCode();
    }

    public String toString() {
        return "IconNode(name=" + this.name + ", size=" + this.size + ", sizeDp=" + this.sizeDp + ", color=" + this.color + ", style=" + this.style + ")";
    }
}
