/*
 * Pairs a border size with an optional color string as a value type whose equals and hashCode both
 * use exactly these two fields.
 */
package ui.node;

import kotlin.jvm.internal.Intrinsics;

public final class BorderStyle {
    public final int size;
    public final String color;

    public BorderStyle(int size, String color) {
        this.size = size;
        this.color = color;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BorderStyle)) {
            return false;
        } else {
            BorderStyle var2 = (BorderStyle)other;
            // The integer size compares with != first, and the color only then goes through a
            // null-safe check.
            if (this.size != var2.size) {
                return false;
            } else {
                return Intrinsics.areEqual(this.color, var2.color);
            }
        }
    }

    /**
     * Example: size 2 with a null color gives Integer.hashCode(2) = 2, then 2 * 31 + 0 = 62.
     */
    public int hashCode() {
        int var1 = Integer.hashCode(this.size);
        return var1 * 31 + (this.color == null ? 0 : this.color.hashCode());
    }

    public String toString() {
        return "BorderStyle(size=" + this.size + ", color=" + this.color + ")";
    }
}
