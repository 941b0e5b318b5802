/*
 * Carries any node type string together with its style. Unlike the other nodes, it passes the
 * caller's string to the base class as the type, and equality and hashing use just these two
 * values.
 */
package ui.node;

import kotlin.jvm.internal.Intrinsics;

/**
 * Unknown/unsupported node type
 */
public final class UnknownNode extends WidgetNode {
    public final String nodeType;
    public final YogaWidgetStyle style;

    public UnknownNode(final String nodeType, final YogaWidgetStyle style) {
        super(nodeType, style);
        this.nodeType = nodeType;
        this.style = style;
    }

    @Override
    public final YogaWidgetStyle getStyle() {
        return this.style;
    }

    @Override
    public final String getType() {
        // Returns the same string the base class holds, read from this class's own field.
        return this.nodeType;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UnknownNode)) {
            return false;
        } else if (!Intrinsics.areEqual(this.nodeType, ((UnknownNode) other).nodeType)) {
            return false;
        } else {
            return Intrinsics.areEqual(this.style, ((UnknownNode) other).style);
        }
    }

    @Override
    public final int hashCode() {
        // Both nodeType and style must be non-null to hash.
        return this.nodeType.hashCode() * 31 + this.style.hashCode();
    }

    @Override
    public final String toString() {
        return "UnknownNode(type=" + this.nodeType + ", style=" + this.style + ')';
    }
}
