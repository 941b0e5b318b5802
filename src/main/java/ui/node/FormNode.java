/*
 * Describes a form container in a widget tree: an ordered list of child nodes, an optional
 * direction string, an optional submit action and a style, with the tag "Form" and the style
 * passed to WidgetNode. Equality and hashing reach every descendant because they delegate to the
 * children list.
 */
package ui.node;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FormNode extends WidgetNode {
    public final List<? extends WidgetNode> children;
    public final String direction;
    public final YogaWidgetAction onSubmitAction;
    public final YogaWidgetStyle style;

    public FormNode(List<? extends WidgetNode> children, String direction, YogaWidgetAction onSubmitAction, YogaWidgetStyle style) {
        super("Form", style);
        this.children = children;
        this.direction = direction;
        this.onSubmitAction = onSubmitAction;
        this.style = style;
    }

    @Override
    public YogaWidgetStyle getStyle() {
        return this.style;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FormNode)) {
            return false;
        } else {
            FormNode var2 = (FormNode)other;
            // List.equals compares children pairwise in order and calls each child's equals;
            // children here and style below are called directly and must be non-null.
            if (!this.children.equals(var2.children)) {
                return false;
            } else if (!Intrinsics.areEqual(this.direction, var2.direction)) {
                return false;
            } else if (!Intrinsics.areEqual(this.onSubmitAction, var2.onSubmitAction)) {
                return false;
            } else {
                return this.style.equals(var2.style);
            }
        }
    }

    public int hashCode() {
        int var1 = this.children.hashCode();
        var1 = var1 * 31 + (this.direction == null ? 0 : this.direction.hashCode());
        // The submit action adds 0 when null; List.hashCode folds each child's hash in order, so
        // reordering children changes the result.
        var1 = var1 * 31 + (this.onSubmitAction == null ? 0 : this.onSubmitAction.hashCode());
        return var1 * 31 + this.style.hashCode();
    }

    public String toString() {
        return "FormNode(children=" + this.children + ", direction=" + this.direction + ", onSubmitAction=" + this.onSubmitAction + ", style=" + this.style + ")";
    }
}
