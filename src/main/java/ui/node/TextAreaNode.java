/*
 * Holds the immutable settings of a text area widget, tagged "TextArea" for the base node. equals,
 * hashCode and toString cover the same nine fields in the same order, so equal arguments give
 * equal, equally hashed nodes.
 */
package ui.node;

import analytics.core.StringUtils;

import kotlin.jvm.internal.Intrinsics;

import navigation.ActivityNavigator;

/**
 * TextArea input widget
 */
public final class TextAreaNode extends WidgetNode {
    public final String name;
    public final String placeholder;
    public final String defaultValue;
    public final String variant;
    public final boolean pill;
    public final boolean block;
    /**
     * Compared and hashed by its plain int value. No range is checked here, so zero or negative
     * counts are stored as given.
     */
    public final int rows;
    public final YogaWidgetAction onChangeAction;
    /**
     * Also handed to the base class, and getStyle returns this field.
     */
    public final YogaWidgetStyle style;

    public TextAreaNode(final String name, final String placeholder, final String defaultValue, final String variant, final boolean pill, final boolean block, final int rows, final YogaWidgetAction onChangeAction, final YogaWidgetStyle style) {
        super("TextArea", style);
        this.name = name;
        this.placeholder = placeholder;
        this.defaultValue = defaultValue;
        this.variant = variant;
        this.pill = pill;
        this.block = block;
        this.rows = rows;
        this.onChangeAction = onChangeAction;
        this.style = style;
    }

    @Override
    public final YogaWidgetStyle getStyle() {
        return this.style;
    }

    @Override
    public final boolean equals(final Object other) {
        // Every comparison goes through Intrinsics.areEqual, which treats two nulls as equal, so
        // equals itself accepts null in any reference field.
        if (this == other) {
            return true;
        } else if (!(other instanceof TextAreaNode)) {
            return false;
        } else if (!Intrinsics.areEqual(this.name, ((TextAreaNode) other).name)) {
            return false;
        } else if (!Intrinsics.areEqual(this.placeholder, ((TextAreaNode) other).placeholder)) {
            return false;
        } else if (!Intrinsics.areEqual(this.defaultValue, ((TextAreaNode) other).defaultValue)) {
            return false;
        } else if (!Intrinsics.areEqual(this.variant, ((TextAreaNode) other).variant)) {
            return false;
        } else if (this.pill != ((TextAreaNode) other).pill) {
            return false;
        } else if (this.block != ((TextAreaNode) other).block) {
            return false;
        } else if (this.rows != ((TextAreaNode) other).rows) {
            return false;
        } else if (!Intrinsics.areEqual(this.onChangeAction, ((TextAreaNode) other).onChangeAction)) {
            return false;
        } else {
            return Intrinsics.areEqual(this.style, ((TextAreaNode) other).style);
        }
    }

    @Override
    public final int hashCode() {
        // name has its hashCode called directly, so it must be non-null for hashing. variant and
        // onChangeAction below are null-checked and contribute 0 when absent.
        int hash = ActivityNavigator.combineHash(ActivityNavigator.combineHash(this.name.hashCode() * 31, this.placeholder, 31), this.defaultValue, 31);
        int fieldHash;
        if (this.variant == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.variant.hashCode();
        }

        hash = StringUtils.combineBoolean(StringUtils.combineBoolean((hash + fieldHash) * 31, 31, this.pill), 31, this.block);
        // The row count is folded in after both flags, matching the place equals checks it.
        hash = ActivityNavigator.combineInt(this.rows, hash, 31);
        if (this.onChangeAction == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.onChangeAction.hashCode();
        }

        // style is dereferenced directly, so hashing also requires a non-null style.
        return (hash + fieldHash) * 31 + this.style.hashCode();
    }

    @Override
    public final String toString() {
        return "TextAreaNode(name=" + this.name + ", placeholder=" + this.placeholder + ", defaultValue=" + this.defaultValue + ", variant=" + this.variant + ", pill=" + this.pill + ", block=" + this.block + ", rows=" + this.rows + ", onChangeAction=" + this.onChangeAction + ", style=" + this.style + ')';
    }
}
