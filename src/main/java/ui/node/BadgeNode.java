/*
 * Describes a badge element of a widget tree as a plain value. The constructor hands the tag
 * "Badge" and the style to WidgetNode and keeps its four inputs in public final fields. equals,
 * hashCode and toString all work over those same fields, so two badges built from equal inputs
 * compare and hash alike.
 */
package ui.node;

import kotlin.jvm.internal.Intrinsics;

public final class BadgeNode extends WidgetNode {
    public final String label;
    public final String variant;
    public final String color;
    public final YogaWidgetStyle style;

    public BadgeNode(String label, String variant, String color, YogaWidgetStyle style) {
        super("Badge", style);
        this.label = label;
        this.variant = variant;
        this.color = color;
        this.style = style;
    }

    /**
     * Returns this class's own style field, which holds the same reference the constructor passed
     * to WidgetNode.
     */
    @Override
    public YogaWidgetStyle getStyle() {
        return this.style;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BadgeNode)) {
            return false;
        } else {
            BadgeNode var2 = (BadgeNode)other;
            if (!Intrinsics.areEqual(this.label, var2.label)) {
                return false;
            } else if (!Intrinsics.areEqual(this.variant, var2.variant)) {
                return false;
            } else if (!Intrinsics.areEqual(this.color, var2.color)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.style, var2.style);
            }
        }
    }

    /**
     * label and style are hashed without a null check, so they must be non-null here; variant and
     * color add 0 when null.
     */
    public int hashCode() {
        int var1 = this.label.hashCode();
        var1 = var1 * 31 + (this.variant == null ? 0 : this.variant.hashCode());
        var1 = var1 * 31 + (this.color == null ? 0 : this.color.hashCode());
        return var1 * 31 + this.style.hashCode();
    }

    public String toString() {
        return "BadgeNode(label=" + this.label + ", variant=" + this.variant + ", color=" + this.color + ", style=" + this.style + ")";
    }
}
