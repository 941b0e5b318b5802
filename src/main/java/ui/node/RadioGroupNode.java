/*
 * Describes a radio group in a widget tree: a field name, an optional direction, a default value,
 * an ordered list of SelectOption choices, an optional change action and a style, with the tag
 * "RadioGroup" and the style passed to WidgetNode. equals and hashCode cover all six fields, so
 * two groups are equal only when their options match in the same order.
 */
package ui.node;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RadioGroupNode extends WidgetNode {
    public final String name;
    public final String direction;
    public final String defaultValue;
    public final List<SelectOption> options;
    public final YogaWidgetAction onChangeAction;
    public final YogaWidgetStyle style;

    public RadioGroupNode(String name, String direction, String defaultValue, List<SelectOption> options, YogaWidgetAction onChangeAction, YogaWidgetStyle style) {
        super("RadioGroup", style);
        this.name = name;
        this.direction = direction;
        this.defaultValue = defaultValue;
        this.options = options;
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
        } else if (!(other instanceof RadioGroupNode)) {
            return false;
        } else {
            RadioGroupNode var2 = (RadioGroupNode)other;
            // name, defaultValue, options and style are compared with direct equals calls, so this
            // node's values for them must be non-null; only direction and onChangeAction use the
            // null-safe check.
            if (!this.name.equals(var2.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.direction, var2.direction)) {
                return false;
            } else if (!this.defaultValue.equals(var2.defaultValue)) {
                return false;
            } else if (!this.options.equals(var2.options)) {
                return false;
            } else if (!Intrinsics.areEqual(this.onChangeAction, var2.onChangeAction)) {
                return false;
            } else {
                return this.style.equals(var2.style);
            }
        }
    }

    public int hashCode() {
        int var1 = this.name.hashCode();
        var1 = var1 * 31 + (this.direction == null ? 0 : this.direction.hashCode());
        var1 = var1 * 31 + this.defaultValue.hashCode();
        // The options list's hash is built from each SelectOption's hashCode in order; an empty
        // list contributes 1.
        var1 = var1 * 31 + this.options.hashCode();
        var1 = var1 * 31 + (this.onChangeAction == null ? 0 : this.onChangeAction.hashCode());
        return var1 * 31 + this.style.hashCode();
    }

    public String toString() {
        return "RadioGroupNode(name=" + this.name + ", direction=" + this.direction + ", defaultValue=" + this.defaultValue + ", options=" + this.options + ", onChangeAction=" + this.onChangeAction + ", style=" + this.style + ")";
    }
}
