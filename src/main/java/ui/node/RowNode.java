/*
 * Describes a row container in a widget tree: an ordered list of child nodes, an optional
 * direction string, an optional click action and a style, with the tag "Row" and the style handed
 * to WidgetNode. equals, hashCode and toString reach every descendant through the children list,
 * so their cost grows with the size of the subtree.
 */
package ui.node;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RowNode extends WidgetNode {
    public final List<? extends WidgetNode> children;
    public final String direction;
    public final YogaWidgetAction onClickAction;
    public final YogaWidgetStyle style;

    public RowNode(List<? extends WidgetNode> children, String direction, YogaWidgetAction onClickAction, YogaWidgetStyle style) {
        super("Row", style);
        this.children = children;
        this.direction = direction;
        this.onClickAction = onClickAction;
        this.style = style;
    }

    @Override
    public YogaWidgetStyle getStyle() {
        return this.style;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RowNode)) {
            return false;
        } else {
            RowNode var2 = (RowNode)other;
            // Children must match one by one in the same order, and the list must be non-null
            // because its equals is called directly.
            if (!this.children.equals(var2.children)) {
                return false;
            } else if (!Intrinsics.areEqual(this.direction, var2.direction)) {
                return false;
            } else if (!Intrinsics.areEqual(this.onClickAction, var2.onClickAction)) {
                return false;
            } else {
                return this.style.equals(var2.style);
            }
        }
    }

    /**
     * Starts from the children list's hash; direction and onClickAction add 0 when null, and style
     * must be non-null.
     */
    public int hashCode() {
        int var1 = this.children.hashCode();
        var1 = var1 * 31 + (this.direction == null ? 0 : this.direction.hashCode());
        var1 = var1 * 31 + (this.onClickAction == null ? 0 : this.onClickAction.hashCode());
        return var1 * 31 + this.style.hashCode();
    }

    public String toString() {
        return "RowNode(children=" + this.children + ", direction=" + this.direction + ", onClickAction=" + this.onClickAction + ", style=" + this.style + ")";
    }
}
