/*
 * Holds the immutable settings of a select widget, tagged "Select" for the base node. equals,
 * hashCode and toString walk the same nine fields in the same order, so two nodes built from equal
 * arguments compare equal and hash alike.
 */
package ui.node;

import analytics.core.StringUtils;

import kotlin.jvm.internal.Intrinsics;

import navigation.ActivityNavigator;

import java.util.List;

/**
 * Select dropdown widget
 */
public final class SelectNode extends WidgetNode {
    public final String name;
    public final String placeholder;
    public final String defaultValue;
    public final String variant;
    public final boolean pill;
    public final boolean block;
    /**
     * Declared as Object but only set from the constructor's List, so equality and hashing defer
     * to that list's own equals and hashCode.
     */
    public final Object options;
    public final YogaWidgetAction onChangeAction;
    /**
     * The same reference is passed to the base class, and getStyle returns this field.
     */
    public final YogaWidgetStyle style;

    public SelectNode(final String name, final String placeholder, final String defaultValue, final String variant, final boolean pill, final boolean block, final List options, final YogaWidgetAction onChangeAction, final YogaWidgetStyle style) {
        super("Select", style);
        this.name = name;
        this.placeholder = placeholder;
        this.defaultValue = defaultValue;
        this.variant = variant;
        this.pill = pill;
        this.block = block;
        this.options = options;
        this.onChangeAction = onChangeAction;
        this.style = style;
    }

    @Override
    public final YogaWidgetStyle getStyle() {
        return this.style;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this != other) {
            // Every field except onChangeAction is compared by calling equals on this node's
            // value, so name, placeholder, defaultValue, variant, options and style must be
            // non-null. onChangeAction alone may be null on either side.
            return other instanceof SelectNode && this.name.equals(((SelectNode) other).name) && this.placeholder.equals(((SelectNode) other).placeholder) && this.defaultValue.equals(((SelectNode) other).defaultValue) && this.variant.equals(((SelectNode) other).variant) && this.pill == ((SelectNode) other).pill && this.block == ((SelectNode) other).block && this.options.equals(((SelectNode) other).options) && Intrinsics.areEqual(this.onChangeAction, ((SelectNode) other).onChangeAction) && this.style.equals(((SelectNode) other).style);
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Folds name, placeholder, defaultValue, variant, pill and block in equals order with
        // multiplier 31, then options, the action and style.
        int hash = StringUtils.combineBoolean(StringUtils.combineBoolean(ActivityNavigator.combineHash(ActivityNavigator.combineHash(ActivityNavigator.combineHash(this.name.hashCode() * 31, this.placeholder, 31), this.defaultValue, 31), this.variant, 31), 31, this.pill), 31, this.block);
        int optionsHash = (this.options.hashCode() + hash) * 31;
        int actionHash;
        // A null action contributes 0, which matches equals treating two null actions as equal.
        if (this.onChangeAction == null) {
            actionHash = 0;
        } else {
            actionHash = this.onChangeAction.hashCode();
        }

        return (optionsHash + actionHash) * 31 + this.style.hashCode();
    }

    @Override
    public final String toString() {
        return "SelectNode(name=" + this.name + ", placeholder=" + this.placeholder + ", defaultValue=" + this.defaultValue + ", variant=" + this.variant + ", pill=" + this.pill + ", block=" + this.block + ", options=" + this.options + ", onChangeAction=" + this.onChangeAction + ", style=" + this.style + ')';
    }
}
