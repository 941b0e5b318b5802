package ui.node;

// ============================================================================
// Node Data Classes
// ============================================================================

/**
 * Base class for all node types.
 */
public abstract class WidgetNode {
    /**
     * Subclasses also store this style in their own field and return that field from getStyle.
     */
    public final YogaWidgetStyle style;
    public final String type;

    /**
     * Get the style configuration for this node.
     */
    public YogaWidgetStyle getStyle() {
        return style;
    }

    /**
     * Get the type identifier for this node (e.g., "Select", "Spacer", "Text").
     */
    public String getType() {
        return type;
    }

    /**
     * Each subclass passes a fixed type name here, except UnknownNode, which passes its raw type.
     */
    public WidgetNode(String type, YogaWidgetStyle style) {
        this.type = type;
        this.style = style;
    }
}
