/*
 * Describes a button in a widget tree: a label, optional appearance strings, four boolean flags,
 * optional icon names, an optional click action and a style, with the tag "Button" and the style
 * passed to WidgetNode. equals, hashCode and toString cover all thirteen fields in the order they
 * are declared, so two buttons are equal only when every field matches.
 */
package ui.node;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonNode extends WidgetNode {
    public final String label;
    public final String variant;
    public final String styleToken;
    public final String size;
    public final boolean block;
    public final boolean pill;
    public final boolean uniform;
    public final boolean submit;
    public final String iconStart;
    public final String iconSize;
    public final String iconEnd;
    public final YogaWidgetAction onClickAction;
    public final YogaWidgetStyle style;

    public ButtonNode(String label, String variant, String styleToken, String size, boolean block, boolean pill, boolean uniform, boolean submit, String iconStart, String iconSize, String iconEnd, YogaWidgetAction onClickAction, YogaWidgetStyle style) {
        super("Button", style);
        this.label = label;
        this.variant = variant;
        this.styleToken = styleToken;
        this.size = size;
        this.block = block;
        this.pill = pill;
        this.uniform = uniform;
        this.submit = submit;
        this.iconStart = iconStart;
        this.iconSize = iconSize;
        this.iconEnd = iconEnd;
        this.onClickAction = onClickAction;
        this.style = style;
    }

    @Override
    public YogaWidgetStyle getStyle() {
        return this.style;
    }

    /**
     * Fields are checked in declaration order and the first mismatch returns false; strings, the
     * action and the style go through a null-safe comparison, while the four flags compare with
     * !=.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ButtonNode)) {
            return false;
        } else {
            ButtonNode var2 = (ButtonNode)other;
            if (!Intrinsics.areEqual(this.label, var2.label)) {
                return false;
            } else if (!Intrinsics.areEqual(this.variant, var2.variant)) {
                return false;
            } else if (!Intrinsics.areEqual(this.styleToken, var2.styleToken)) {
                return false;
            } else if (!Intrinsics.areEqual(this.size, var2.size)) {
                return false;
            } else if (this.block != var2.block) {
                return false;
            } else if (this.pill != var2.pill) {
                return false;
            } else if (this.uniform != var2.uniform) {
                return false;
            } else if (this.submit != var2.submit) {
                return false;
            } else if (!Intrinsics.areEqual(this.iconStart, var2.iconStart)) {
                return false;
            } else if (!Intrinsics.areEqual(this.iconSize, var2.iconSize)) {
                return false;
            } else if (!Intrinsics.areEqual(this.iconEnd, var2.iconEnd)) {
                return false;
            } else if (!Intrinsics.areEqual(this.onClickAction, var2.onClickAction)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.style, var2.style);
            }
        }
    }

    /**
     * Each step multiplies the running hash by 31 and adds the next field, so the same values
     * placed in a different field order give a different hash. label and style are hashed directly
     * and must be non-null; the other object fields add 0 when null.
     */
    public int hashCode() {
        int var1 = this.label.hashCode();
        var1 = var1 * 31 + (this.variant == null ? 0 : this.variant.hashCode());
        var1 = var1 * 31 + (this.styleToken == null ? 0 : this.styleToken.hashCode());
        var1 = var1 * 31 + (this.size == null ? 0 : this.size.hashCode());
        // Boolean.hashCode gives 1231 for true and 1237 for false, so from a running value h a
        // true block yields h * 31 + 1231 and a false one h * 31 + 1237.
        var1 = var1 * 31 + Boolean.hashCode(this.block);
        var1 = var1 * 31 + Boolean.hashCode(this.pill);
        var1 = var1 * 31 + Boolean.hashCode(this.uniform);
        var1 = var1 * 31 + Boolean.hashCode(this.submit);
        var1 = var1 * 31 + (this.iconStart == null ? 0 : this.iconStart.hashCode());
        var1 = var1 * 31 + (this.iconSize == null ? 0 : this.iconSize.hashCode());
        var1 = var1 * 31 + (this.iconEnd == null ? 0 : this.iconEnd.hashCode());
        var1 = var1 * 31 + (this.onClickAction == null ? 0 : this.onClickAction.hashCode());
        return var1 * 31 + this.style.hashCode();
    }

    /**
     * Null optional fields print as the word null through string concatenation, and the action and
     * style print through their own toString.
     */
    public String toString() {
        return "ButtonNode(label=" + this.label + ", variant=" + this.variant + ", styleToken=" + this.styleToken + ", size=" + this.size + ", block=" + this.block + ", pill=" + this.pill + ", uniform=" + this.uniform + ", submit=" + this.submit + ", iconStart=" + this.iconStart + ", iconSize=" + this.iconSize + ", iconEnd=" + this.iconEnd + ", onClickAction=" + this.onClickAction + ", style=" + this.style + ")";
    }
}
