/*
 * Describes a checkbox in a widget tree: a name and label, whether it starts checked, an optional
 * change action and a style, with the tag "Checkbox" and the style sent to WidgetNode. equals,
 * hashCode and toString all use these five fields, so equal checkboxes also hash alike.
 */
package ui.node;

import kotlin.jvm.internal.Intrinsics;

public final class CheckboxNode extends WidgetNode {
    public final String name;
    public final String label;
    public final boolean defaultChecked;
    public final YogaWidgetAction onChangeAction;
    public final YogaWidgetStyle style;

    public CheckboxNode(String name, String label, boolean defaultChecked, YogaWidgetAction onChangeAction, YogaWidgetStyle style) {
        super("Checkbox", style);
        this.name = name;
        this.label = label;
        this.defaultChecked = defaultChecked;
        this.onChangeAction = onChangeAction;
        this.style = style;
    }

    @Override
    public YogaWidgetStyle getStyle() {
        return this.style;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CheckboxNode)) {
            return false;
        } else {
            CheckboxNode var2 = (CheckboxNode)other;
            if (!Intrinsics.areEqual(this.name, var2.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.label, var2.label)) {
                return false;
            } else if (this.defaultChecked != var2.defaultChecked) {
                return false;
            } else if (!Intrinsics.areEqual(this.onChangeAction, var2.onChangeAction)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.style, var2.style);
            }
        }
    }

    /**
     * name, label and style are hashed without null checks and must be non-null; only
     * onChangeAction adds 0 when null.
     */
    public int hashCode() {
        int var1 = this.name.hashCode();
        var1 = var1 * 31 + this.label.hashCode();
        // Adds 1231 when defaultChecked is true and 1237 when false, per Boolean.hashCode.
        var1 = var1 * 31 + Boolean.hashCode(this.defaultChecked);
        var1 = var1 * 31 + (this.onChangeAction == null ? 0 : this.onChangeAction.hashCode());
        return var1 * 31 + this.style.hashCode();
    }

    public String toString() {
        return "CheckboxNode(name=" + this.name + ", label=" + this.label + ", defaultChecked=" + this.defaultChecked + ", onChangeAction=" + this.onChangeAction + ", style=" + this.style + ")";
    }
}
