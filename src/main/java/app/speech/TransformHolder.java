/*
 * Immutable pair of a one-argument function and the int index it is stored with.
 */
package app.speech;

public final class TransformHolder {
    public final int index;
    public final kotlin.jvm.functions.Function1 action;

    public TransformHolder(kotlin.jvm.functions.Function1 action, int index) {
        this.index = index;
        this.action = action;
    }
}
