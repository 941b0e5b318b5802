/*
 * Describes a text input in a widget tree: a field name, placeholder and default text, an optional
 * variant, pill and block flags, an optional change action and a style, with the tag "Input" and
 * the style sent to WidgetNode. equals checks these fields in declaration order and returns at the
 * first difference. hashCode folds them in the same order with the multiplier 31, which keeps
 * equal inputs hashing alike.
 */
package ui.node;

import kotlin.jvm.internal.Intrinsics;

public final class InputNode extends WidgetNode {
    public final String name;
    public final String placeholder;
    public final String defaultValue;

    public final String variant;
    public final boolean pill;
    public final boolean block;
    public final YogaWidgetAction onChangeAction;
    public final YogaWidgetStyle style;

    public InputNode(String name, String placeholder, String defaultValue, String variant, boolean pill, boolean block, YogaWidgetAction onChangeAction, YogaWidgetStyle style) {
        super("Input", style);
        this.name = name;
        this.placeholder = placeholder;
        this.defaultValue = defaultValue;
        this.variant = variant;
        this.pill = pill;
        this.block = block;
        this.onChangeAction = onChangeAction;
        this.style = style;
    }

    @Override
    public YogaWidgetStyle getStyle() {
        return this.style;
    }

    /**
     * The null-safe comparisons make two null strings or two null actions count as equal; pill and
     * block compare as primitives.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof InputNode)) {
            return false;
        } else {
            InputNode var2 = (InputNode)other;
            if (!Intrinsics.areEqual(this.name, var2.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.placeholder, var2.placeholder)) {
                return false;
            } else if (!Intrinsics.areEqual(this.defaultValue, var2.defaultValue)) {
                return false;
            } else if (!Intrinsics.areEqual(this.variant, var2.variant)) {
                return false;
            } else if (this.pill != var2.pill) {
                return false;
            } else if (this.block != var2.block) {
                return false;
            } else if (!Intrinsics.areEqual(this.onChangeAction, var2.onChangeAction)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.style, var2.style);
            }
        }
    }

    /**
     * name, placeholder, defaultValue and style are hashed without null checks and must be
     * non-null; variant and onChangeAction add 0 when null.
     */
    public int hashCode() {
        int var1 = this.name.hashCode();
        var1 = var1 * 31 + this.placeholder.hashCode();
        var1 = var1 * 31 + this.defaultValue.hashCode();
        var1 = var1 * 31 + (this.variant == null ? 0 : this.variant.hashCode());
        // Each flag adds 1231 for true or 1237 for false, so swapping the pill and block values
        // changes the hash even though both are booleans: the two orders differ by 31 * (1231 -
        // 1237) + (1237 - 1231) = -180.
        var1 = var1 * 31 + Boolean.hashCode(this.pill);
        var1 = var1 * 31 + Boolean.hashCode(this.block);
        var1 = var1 * 31 + (this.onChangeAction == null ? 0 : this.onChangeAction.hashCode());
        return var1 * 31 + this.style.hashCode();
    }

    public String toString() {
        return "InputNode(name=" + this.name + ", placeholder=" + this.placeholder + ", defaultValue=" + this.defaultValue + ", variant=" + this.variant + ", pill=" + this.pill + ", block=" + this.block + ", onChangeAction=" + this.onChangeAction + ", style=" + this.style + ")";
    }
}
