/*
 * Describes a spacer by an optional size token and an optional size in dp. The constructor's mask
 * can drop either value to null, and equals and hashCode compare only these two values.
 */
package ui.node;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

/**
 * Spacer node
 */
public final class SpacerNode extends WidgetNode {
    @Nullable
    public final String minSizeToken;
    @Nullable
    public final Integer minSizeDp;

    // Bit 1 of defaultsMask resets minSizeToken to null, bit 2 resets minSizeDp.
    public SpacerNode(@Nullable String minSizeToken, @Nullable Integer minSizeDp, final int defaultsMask) {
        // Each spacer gets a fresh empty style. equals and hashCode ignore it, and getStyle is
        // inherited from the base class.
        super("Spacer", new YogaWidgetStyle());
        // Example: mask 3 with token "sm" and 8 nulls both, while mask 2 keeps "sm" and nulls only
        // the 8.
        if ((defaultsMask & 1) != 0) {
            minSizeToken = null;
        }

        if ((defaultsMask & 2) != 0) {
            minSizeDp = null;
        }

        this.minSizeToken = minSizeToken;
        this.minSizeDp = minSizeDp;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else {
            return !(other instanceof SpacerNode) ? false : (Intrinsics.areEqual(this.minSizeToken, ((SpacerNode) other).minSizeToken) ? Intrinsics.areEqual(this.minSizeDp, ((SpacerNode) other).minSizeDp) : false);
        }
    }

    @Override
    public final int hashCode() {
        int dpHash = 0;
        int tokenHash;
        if (this.minSizeToken == null) {
            tokenHash = 0;
        } else {
            tokenHash = this.minSizeToken.hashCode();
        }

        if (this.minSizeDp != null) {
            dpHash = this.minSizeDp.hashCode();
        }

        // Null values hash as 0, so token null and dp 5 give 0 * 31 + 5 = 5.
        return tokenHash * 31 + dpHash;
    }

    @Override
    public final String toString() {
        return "SpacerNode(minSizeToken=" + this.minSizeToken + ", minSizeDp=" + this.minSizeDp + ')';
    }
}
