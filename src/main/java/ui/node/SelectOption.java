/*
 * Immutable label/value pair compared and hashed by value. equals tolerates null fields, but
 * hashCode calls hashCode on both, so label and value must be non-null whenever an option is
 * hashed.
 */
package ui.node;

import kotlin.jvm.internal.Intrinsics;

/**
 * Select option for dropdown components.
 * Provides a label/value pair.
 */
public final class SelectOption {
    public final String label;
    public final String value;

    public SelectOption(final String label, final String value) {
        this.label = label;
        this.value = value;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else {
            return !(other instanceof SelectOption) ? false : (Intrinsics.areEqual(this.label, ((SelectOption) other).label) ? Intrinsics.areEqual(this.value, ((SelectOption) other).value) : false);
        }
    }

    @Override
    public final int hashCode() {
        // Example: label "A" and value "a" give 65 * 31 + 97 = 2112.
        return this.label.hashCode() * 31 + this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "SelectOption(label=" + this.label + ", value=" + this.value + ')';
    }
}
