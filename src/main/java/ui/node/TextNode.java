/*
 * Holds the immutable content and display options of a text widget tagged "Text". These are a text
 * type and value, plus optional id, size, alignment, line limit and weight, and a style. equals,
 * hashCode and toString cover all eight fields in one order.
 */
package ui.node;

import kotlin.jvm.internal.Intrinsics;

import navigation.ActivityNavigator;

import org.jetbrains.annotations.Nullable;

/**
 * Text node
 */
public final class TextNode extends WidgetNode {
    public final String textType;
    public final String value;
    @Nullable
    public final String componentId;
    @Nullable
    public final String size;
    @Nullable
    public final String textAlign;
    /**
     * Null and every number are distinct states for equals, though null and 0 both hash to 0.
     */
    @Nullable
    public final Integer maxLines;
    @Nullable
    public final String weight;
    public final YogaWidgetStyle style;

    public TextNode(final String textType, final String value, @Nullable final String componentId, @Nullable final String size, @Nullable final String textAlign, @Nullable final Integer maxLines, @Nullable final String weight, final YogaWidgetStyle style) {
        super("Text", style);
        this.textType = textType;
        this.value = value;
        this.componentId = componentId;
        this.size = size;
        this.textAlign = textAlign;
        this.maxLines = maxLines;
        this.weight = weight;
        this.style = style;
    }

    @Override
    public final YogaWidgetStyle getStyle() {
        return this.style;
    }

    @Override
    public final boolean equals(final Object other) {
        // Intrinsics.areEqual treats two nulls as equal, so two nodes that both leave an optional
        // field unset still compare equal.
        if (this == other) {
            return true;
        } else if (!(other instanceof TextNode)) {
            return false;
        } else if (!Intrinsics.areEqual(this.textType, ((TextNode) other).textType)) {
            return false;
        } else if (!Intrinsics.areEqual(this.value, ((TextNode) other).value)) {
            return false;
        } else if (!Intrinsics.areEqual(this.componentId, ((TextNode) other).componentId)) {
            return false;
        } else if (!Intrinsics.areEqual(this.size, ((TextNode) other).size)) {
            return false;
        } else if (!Intrinsics.areEqual(this.textAlign, ((TextNode) other).textAlign)) {
            return false;
        } else if (!Intrinsics.areEqual(this.maxLines, ((TextNode) other).maxLines)) {
            return false;
        } else if (!Intrinsics.areEqual(this.weight, ((TextNode) other).weight)) {
            return false;
        } else {
            return Intrinsics.areEqual(this.style, ((TextNode) other).style);
        }
    }

    @Override
    public final int hashCode() {
        // textType and style have hashCode called directly, so both must be non-null to hash.
        // Every other nullable field adds 0 when null.
        int hash = ActivityNavigator.combineHash(this.textType.hashCode() * 31, this.value, 31);
        // Each optional field adds its hash and the sum is then multiplied by 31, so the same
        // value placed in a different field shifts the result differently.
        hash = (hash + (this.componentId == null ? 0 : this.componentId.hashCode())) * 31;
        hash = (hash + (this.size == null ? 0 : this.size.hashCode())) * 31;
        hash = (hash + (this.textAlign == null ? 0 : this.textAlign.hashCode())) * 31;
        hash = (hash + (this.maxLines == null ? 0 : this.maxLines.hashCode())) * 31;
        hash = (hash + (this.weight == null ? 0 : this.weight.hashCode())) * 31;
        // The style hash is added last without a further multiply, closing the 31-based chain.
        return hash + this.style.hashCode();
    }

    @Override
    public final String toString() {
        return "TextNode(textType=" + this.textType + ", value=" + this.value + ", componentId=" + this.componentId + ", size=" + this.size + ", textAlign=" + this.textAlign + ", maxLines=" + this.maxLines + ", weight=" + this.weight + ", style=" + this.style + ')';
    }
}
