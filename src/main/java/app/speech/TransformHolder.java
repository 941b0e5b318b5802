package app.speech;

/**
 * Pairs a K9.b_2 action with an index. Both are fixed at construction.
 */
public final class TransformHolder {
    public final int index;
    public final K9.b_2 action;

    public TransformHolder(K9.b_2 action, int index) {
        this.index = index;
        this.action = action;
    }
}
