/*
 * Describes an image in a widget tree by source string, an optional fit string and a style,
 * passing the tag "Image" and the style to WidgetNode; equals and hashCode both use exactly these
 * three fields.
 */
package ui.node;

import kotlin.jvm.internal.Intrinsics;

public final class ImageNode extends WidgetNode {
    public final String src;
    public final String fit;
    public final YogaWidgetStyle style;

    public ImageNode(String src, String fit, YogaWidgetStyle style) {
        super("Image", style);
        this.src = src;
        this.fit = fit;
        this.style = style;
    }

    @Override
    public YogaWidgetStyle getStyle() {
        return this.style;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ImageNode)) {
            return false;
        } else {
            ImageNode var2 = (ImageNode)other;
            if (!Intrinsics.areEqual(this.src, var2.src)) {
                return false;
            } else if (!Intrinsics.areEqual(this.fit, var2.fit)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.style, var2.style);
            }
        }
    }

    /**
     * src and style are hashed directly and must be non-null; a null fit adds 0.
     */
    public int hashCode() {
        int var1 = this.src.hashCode();
        var1 = var1 * 31 + (this.fit == null ? 0 : this.fit.hashCode());
        return var1 * 31 + this.style.hashCode();
    }

    /**
     * A null fit prints as the word null through string concatenation.
     */
    public String toString() {
        return "ImageNode(src=" + this.src + ", fit=" + this.fit + ", style=" + this.style + ")";
    }

}
