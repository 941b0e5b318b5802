/*
 * Holds an immutable set of optional layout and appearance values that widget nodes carry and,
 * except the spacer, compare and hash as part of their own value. Each of the 22 fields may be
 * null, and the no-argument constructor builds a style with all of them null. The static copy
 * method derives a new style from an existing one, choosing per field by mask bit between the
 * source's value and a supplied one. equals and hashCode walk the fields in declaration order, so
 * styles with equal fields match and hash alike.
 */
package ui.node;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

/**
 * Yoga Widget Style for styling nodes
 * Supports layout, spacing, sizing, borders, colors
 */
public final class YogaWidgetStyle {
    /**
     * Whole-number layout values with no range check here, so zero and negatives are stored as
     * given.
     */
    @Nullable
    public final Integer gap;
    @Nullable
    public final Integer padding;
    @Nullable
    public final Integer paddingHorizontal;
    @Nullable
    public final Integer paddingVertical;
    @Nullable
    public final Integer margin;
    @Nullable
    public final Integer marginHorizontal;
    @Nullable
    public final Integer marginVertical;
    @Nullable
    public final Integer width;
    @Nullable
    public final Integer height;
    @Nullable
    public final Integer size;
    @Nullable
    public final Integer minWidth;
    @Nullable
    public final Integer minHeight;
    @Nullable
    public final Integer maxWidth;
    @Nullable
    public final Integer maxHeight;
    /**
     * Compared with Float.equals through Intrinsics.areEqual, so NaN matches NaN while 0.0f and
     * -0.0f differ. flex behaves the same way.
     */
    @Nullable
    public final Float aspectRatio;
    @Nullable
    public final String background;
    /**
     * Compared and hashed through BorderStyle's own equals and hashCode, so those two must agree
     * for styles to hash consistently.
     */
    @Nullable
    public final BorderStyle border;
    @Nullable
    public final String radius;
    @Nullable
    public final Float flex;
    @Nullable
    public final String align;
    @Nullable
    public final String justify;
    /**
     * Null in the default style, and equals and hashCode both handle null here. copy sets it
     * either to the source's color or to the string "third".
     */
    public final String color;

    /**
     * Every field, color included, starts null, so two default styles are equal and hash to 0.
     */
    public YogaWidgetStyle() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * Arguments follow field declaration order and are stored as given, with no range or
     * consistency checks, for example between size, width and height.
     */
    public YogaWidgetStyle(@Nullable final Integer gap, @Nullable final Integer padding, @Nullable final Integer paddingHorizontal, @Nullable final Integer paddingVertical, @Nullable final Integer margin, @Nullable final Integer marginHorizontal, @Nullable final Integer marginVertical, @Nullable final Integer width, @Nullable final Integer height, @Nullable final Integer size, @Nullable final Integer minWidth, @Nullable final Integer minHeight, @Nullable final Integer maxWidth, @Nullable final Integer maxHeight, @Nullable final Float aspectRatio, @Nullable final String background, @Nullable final BorderStyle border, @Nullable final String radius, @Nullable final Float flex, @Nullable final String align, @Nullable final String justify, final String color) {
        this.gap = gap;
        this.padding = padding;
        this.paddingHorizontal = paddingHorizontal;
        this.paddingVertical = paddingVertical;
        this.margin = margin;
        this.marginHorizontal = marginHorizontal;
        this.marginVertical = marginVertical;
        this.width = width;
        this.height = height;
        this.size = size;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.aspectRatio = aspectRatio;
        this.background = background;
        this.border = border;
        this.radius = radius;
        this.flex = flex;
        this.align = align;
        this.justify = justify;
        this.color = color;
    }

    /**
     * Copies a style. A set bit in mask keeps the source's value for that field instead of
     * the given one; the color is kept only when its bit is set and becomes "third" otherwise.
     */
    public static YogaWidgetStyle copy(YogaWidgetStyle source, Integer paddingHorizontal, Integer paddingVertical, Integer width, Integer height, Integer size, String background, BorderStyle border, String radius, Float flex, int mask) {
        // Each mask bit sits at the index of its field in the constructor's argument list,
        // counting gap as bit 0. So paddingHorizontal is bit 2 (0x4), width bit 7 (0x80),
        // background bit 15 (0x8000) and color bit 21 (0x200000).
        Integer newPaddingHorizontal = (mask & 0x4) != 0 ? source.paddingHorizontal : paddingHorizontal;
        Integer newPaddingVertical = (mask & 0x8) != 0 ? source.paddingVertical : paddingVertical;
        Integer newWidth = (mask & 0x80) != 0 ? source.width : width;
        Integer newHeight = (mask & 0x100) != 0 ? source.height : height;
        Integer newSize = (mask & 0x200) != 0 ? source.size : size;
        // Example: mask 0x8000 with background "red" keeps the source's background and ignores
        // "red". The other eight parameters are used as passed, nulls included, and color becomes
        // "third".
        String newBackground = (mask & 0x8000) != 0 ? source.background : background;
        BorderStyle newBorder = (mask & 0x10000) != 0 ? source.border : border;
        String newRadius = (mask & 0x20000) != 0 ? source.radius : radius;
        Float newFlex = (mask & 0x40000) != 0 ? source.flex : flex;
        String newColor;
        // copy has no color parameter, so when the color bit is clear the result falls back to a
        // fixed string rather than a caller's value.
        if ((mask & 0x200000) != 0) {
            newColor = source.color;
        } else {
            newColor = "third";
        }

        // Fields with no parameter are always taken from source, which must be non-null. These are
        // gap, padding, the margins, the min and max sizes, aspectRatio, align and justify.
        return new YogaWidgetStyle(source.gap, source.padding, newPaddingHorizontal, newPaddingVertical, source.margin, source.marginHorizontal, source.marginVertical, newWidth, newHeight, newSize, source.minWidth, source.minHeight, source.maxWidth, source.maxHeight, source.aspectRatio, newBackground, newBorder, newRadius, newFlex, source.align, source.justify, newColor);
    }

    @Override
    public final boolean equals(final Object other) {
        // Fields are checked in declaration order and the first mismatch returns false.
        // Intrinsics.areEqual treats two nulls as equal.
        if (this == other) {
            return true;
        } else if (!(other instanceof YogaWidgetStyle)) {
            return false;
        } else if (!Intrinsics.areEqual(this.gap, ((YogaWidgetStyle) other).gap)) {
            return false;
        } else if (!Intrinsics.areEqual(this.padding, ((YogaWidgetStyle) other).padding)) {
            return false;
        } else if (!Intrinsics.areEqual(this.paddingHorizontal, ((YogaWidgetStyle) other).paddingHorizontal)) {
            return false;
        } else if (!Intrinsics.areEqual(this.paddingVertical, ((YogaWidgetStyle) other).paddingVertical)) {
            return false;
        } else if (!Intrinsics.areEqual(this.margin, ((YogaWidgetStyle) other).margin)) {
            return false;
        } else if (!Intrinsics.areEqual(this.marginHorizontal, ((YogaWidgetStyle) other).marginHorizontal)) {
            return false;
        } else if (!Intrinsics.areEqual(this.marginVertical, ((YogaWidgetStyle) other).marginVertical)) {
            return false;
        } else if (!Intrinsics.areEqual(this.width, ((YogaWidgetStyle) other).width)) {
            return false;
        } else if (!Intrinsics.areEqual(this.height, ((YogaWidgetStyle) other).height)) {
            return false;
        } else if (!Intrinsics.areEqual(this.size, ((YogaWidgetStyle) other).size)) {
            return false;
        } else if (!Intrinsics.areEqual(this.minWidth, ((YogaWidgetStyle) other).minWidth)) {
            return false;
        } else if (!Intrinsics.areEqual(this.minHeight, ((YogaWidgetStyle) other).minHeight)) {
            return false;
        } else if (!Intrinsics.areEqual(this.maxWidth, ((YogaWidgetStyle) other).maxWidth)) {
            return false;
        } else if (!Intrinsics.areEqual(this.maxHeight, ((YogaWidgetStyle) other).maxHeight)) {
            return false;
        } else if (!Intrinsics.areEqual(this.aspectRatio, ((YogaWidgetStyle) other).aspectRatio)) {
            return false;
        } else if (!Intrinsics.areEqual(this.background, ((YogaWidgetStyle) other).background)) {
            return false;
        } else if (!Intrinsics.areEqual(this.border, ((YogaWidgetStyle) other).border)) {
            return false;
        } else if (!Intrinsics.areEqual(this.radius, ((YogaWidgetStyle) other).radius)) {
            return false;
        } else if (!Intrinsics.areEqual(this.flex, ((YogaWidgetStyle) other).flex)) {
            return false;
        } else if (!Intrinsics.areEqual(this.align, ((YogaWidgetStyle) other).align)) {
            return false;
        } else if (!Intrinsics.areEqual(this.justify, ((YogaWidgetStyle) other).justify)) {
            return false;
        } else {
            return Intrinsics.areEqual(this.color, ((YogaWidgetStyle) other).color);
        }
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain over all 22 fields in declaration order, with null counted as 0.
        // For example, a style whose only set field is color "a" hashes to 97, since every earlier
        // step stays 0.
        int hash = this.gap == null ? 0 : this.gap.hashCode();
        hash = hash * 31 + (this.padding == null ? 0 : this.padding.hashCode());
        hash = hash * 31 + (this.paddingHorizontal == null ? 0 : this.paddingHorizontal.hashCode());
        hash = hash * 31 + (this.paddingVertical == null ? 0 : this.paddingVertical.hashCode());
        hash = hash * 31 + (this.margin == null ? 0 : this.margin.hashCode());
        hash = hash * 31 + (this.marginHorizontal == null ? 0 : this.marginHorizontal.hashCode());
        hash = hash * 31 + (this.marginVertical == null ? 0 : this.marginVertical.hashCode());
        hash = hash * 31 + (this.width == null ? 0 : this.width.hashCode());
        hash = hash * 31 + (this.height == null ? 0 : this.height.hashCode());
        hash = hash * 31 + (this.size == null ? 0 : this.size.hashCode());
        hash = hash * 31 + (this.minWidth == null ? 0 : this.minWidth.hashCode());
        hash = hash * 31 + (this.minHeight == null ? 0 : this.minHeight.hashCode());
        hash = hash * 31 + (this.maxWidth == null ? 0 : this.maxWidth.hashCode());
        hash = hash * 31 + (this.maxHeight == null ? 0 : this.maxHeight.hashCode());
        hash = hash * 31 + (this.aspectRatio == null ? 0 : this.aspectRatio.hashCode());
        hash = hash * 31 + (this.background == null ? 0 : this.background.hashCode());
        hash = hash * 31 + (this.border == null ? 0 : this.border.hashCode());
        hash = hash * 31 + (this.radius == null ? 0 : this.radius.hashCode());
        hash = hash * 31 + (this.flex == null ? 0 : this.flex.hashCode());
        hash = hash * 31 + (this.align == null ? 0 : this.align.hashCode());
        hash = hash * 31 + (this.justify == null ? 0 : this.justify.hashCode());
        // color is hashed last and without a further multiply, so it shifts the result by its own
        // hash alone.
        return hash * 31 + (this.color == null ? 0 : this.color.hashCode());
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order, with null ones shown as "null".
        return "YogaWidgetStyle(gap=" + this.gap + ", padding=" + this.padding + ", paddingHorizontal=" + this.paddingHorizontal + ", paddingVertical=" + this.paddingVertical + ", margin=" + this.margin + ", marginHorizontal=" + this.marginHorizontal + ", marginVertical=" + this.marginVertical + ", width=" + this.width + ", height=" + this.height + ", size=" + this.size + ", minWidth=" + this.minWidth + ", minHeight=" + this.minHeight + ", maxWidth=" + this.maxWidth + ", maxHeight=" + this.maxHeight + ", aspectRatio=" + this.aspectRatio + ", background=" + this.background + ", border=" + this.border + ", radius=" + this.radius + ", flex=" + this.flex + ", align=" + this.align + ", justify=" + this.justify + ", color=" + this.color + ')';
    }
}
