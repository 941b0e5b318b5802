/*
 * Describes a date picker field in a widget tree: a field name, a default value and placeholder
 * text, an optional variant, block and pill flags, an optional change action and a style, with the
 * tag "DatePicker" and the style sent to WidgetNode. equals compares the fields in declaration
 * order and stops at the first mismatch. hashCode folds the same fields with the multiplier 31, so
 * equal pickers hash alike.
 */
package ui.node;

import kotlin.jvm.internal.Intrinsics;

public final class DatePickerNode extends WidgetNode {
    public final String name;
    public final String defaultValue;
    public final String placeholder;
    public final String variant;
    public final boolean block;
    public final boolean pill;
    public final YogaWidgetAction onChangeAction;
    public final YogaWidgetStyle style;

    public DatePickerNode(String name, String defaultValue, String placeholder, String variant, boolean block, boolean pill, YogaWidgetAction onChangeAction, YogaWidgetStyle style) {
        super("DatePicker", style);
        this.name = name;
        this.defaultValue = defaultValue;
        this.placeholder = placeholder;
        this.variant = variant;
        this.block = block;
        this.pill = pill;
        this.onChangeAction = onChangeAction;
        this.style = style;
    }

    @Override
    public YogaWidgetStyle getStyle() {
        return this.style;
    }

    /**
     * Strings, the action and the style use a null-safe comparison, so two null values count as
     * equal; block and pill compare as primitives.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DatePickerNode)) {
            return false;
        } else {
            DatePickerNode var2 = (DatePickerNode)other;
            if (!Intrinsics.areEqual(this.name, var2.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.defaultValue, var2.defaultValue)) {
                return false;
            } else if (!Intrinsics.areEqual(this.placeholder, var2.placeholder)) {
                return false;
            } else if (!Intrinsics.areEqual(this.variant, var2.variant)) {
                return false;
            } else if (this.block != var2.block) {
                return false;
            } else if (this.pill != var2.pill) {
                return false;
            } else if (!Intrinsics.areEqual(this.onChangeAction, var2.onChangeAction)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.style, var2.style);
            }
        }
    }

    /**
     * name, defaultValue, placeholder and style are hashed without null checks and must be
     * non-null; variant and onChangeAction add 0 when null.
     */
    public int hashCode() {
        int var1 = this.name.hashCode();
        var1 = var1 * 31 + this.defaultValue.hashCode();
        var1 = var1 * 31 + this.placeholder.hashCode();
        var1 = var1 * 31 + (this.variant == null ? 0 : this.variant.hashCode());
        // Boolean flags add 1231 for true and 1237 for false, so block = true followed by pill =
        // false from a running value h gives (h * 31 + 1231) * 31 + 1237.
        var1 = var1 * 31 + Boolean.hashCode(this.block);
        var1 = var1 * 31 + Boolean.hashCode(this.pill);
        var1 = var1 * 31 + (this.onChangeAction == null ? 0 : this.onChangeAction.hashCode());
        return var1 * 31 + this.style.hashCode();
    }

    public String toString() {
        return "DatePickerNode(name=" + this.name + ", defaultValue=" + this.defaultValue + ", placeholder=" + this.placeholder + ", variant=" + this.variant + ", block=" + this.block + ", pill=" + this.pill + ", onChangeAction=" + this.onChangeAction + ", style=" + this.style + ")";
    }
}
