/*
 * Describes a box container in a widget tree: an ordered list of child nodes, layout strings, an
 * optional click action and a style, with the tag "Box" and the style passed to WidgetNode.
 * Equality, hashing and printing descend into the children through the list's own equals, hashCode
 * and toString, so comparing two boxes compares their whole subtrees.
 */
package ui.node;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class BoxNode extends WidgetNode {
    public final List<? extends WidgetNode> children;
    public final String direction;
    public final String justify;
    public final YogaWidgetAction onClickAction;
    public final YogaWidgetStyle style;

    public BoxNode(List<? extends WidgetNode> children, String direction, String justify, YogaWidgetAction onClickAction, YogaWidgetStyle style) {
        super("Box", style);
        this.children = children;
        this.direction = direction;
        this.justify = justify;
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
        } else if (!(other instanceof BoxNode)) {
            return false;
        } else {
            BoxNode var2 = (BoxNode)other;
            // List.equals matches children pairwise in order, so the same children in a different
            // order make the boxes unequal; children must be non-null because its equals is called
            // directly.
            if (!this.children.equals(var2.children)) {
                return false;
            } else if (!Intrinsics.areEqual(this.direction, var2.direction)) {
                return false;
            } else if (!Intrinsics.areEqual(this.justify, var2.justify)) {
                return false;
            } else if (!Intrinsics.areEqual(this.onClickAction, var2.onClickAction)) {
                return false;
            } else {
                // style is compared with a direct equals call, so this node's style must be
                // non-null.
                return this.style.equals(var2.style);
            }
        }
    }

    /**
     * The hash starts from the children list's hash, so it changes whenever any descendant's hash
     * changes; direction, justify and onClickAction add 0 when null.
     */
    public int hashCode() {
        int var1 = this.children.hashCode();
        var1 = var1 * 31 + (this.direction == null ? 0 : this.direction.hashCode());
        var1 = var1 * 31 + (this.justify == null ? 0 : this.justify.hashCode());
        var1 = var1 * 31 + (this.onClickAction == null ? 0 : this.onClickAction.hashCode());
        return var1 * 31 + this.style.hashCode();
    }

    public String toString() {
        return "BoxNode(children=" + this.children + ", direction=" + this.direction + ", justify=" + this.justify + ", onClickAction=" + this.onClickAction + ", style=" + this.style + ")";
    }
}
