/*
 * Describes a divider line in a widget tree with an integer size, an optional color and a style,
 * passing the tag "Divider" and the style to WidgetNode; equals and hashCode use all three fields.
 */
package ui.node;

import kotlin.jvm.internal.Intrinsics;

public final class DividerNode extends WidgetNode {
    public final int size;
    public final String color;
    public final YogaWidgetStyle style;

    public DividerNode(int size, String color, YogaWidgetStyle style) {
        super("Divider", style);
        this.size = size;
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
        } else if (!(other instanceof DividerNode)) {
            return false;
        } else {
            DividerNode var2 = (DividerNode)other;
            if (this.size != var2.size) {
                return false;
            } else if (!Intrinsics.areEqual(this.color, var2.color)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.style, var2.style);
            }
        }
    }

    /**
     * Example: size 1 with a null color gives 1, then 1 * 31 + 0 = 31, and the result is 961 plus
     * the style's hash; style must be non-null.
     */
    public int hashCode() {
        int var1 = Integer.hashCode(this.size);
        var1 = var1 * 31 + (this.color == null ? 0 : this.color.hashCode());
        return var1 * 31 + this.style.hashCode();
    }

    public String toString() {
        return "DividerNode(size=" + this.size + ", color=" + this.color + ", style=" + this.style + ")";
    }
}
