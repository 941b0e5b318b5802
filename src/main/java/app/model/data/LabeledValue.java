/*
 * Mutable record pairing a label with a value and an integer count.
 */
package app.model.data;

public final class LabeledValue {
    public String label;
    public String value;
    public int count;
}
