package app.click;

import listeners.MarkDownClickListener;

/**
 * Ties a chat row to its adapter for the row's MarkDownView: owner is the ChatMessageAdapter,
 * holder the row's TextMsgHolder and position its adapter position. kind tells the use (10: the
 * markdown click listener of a text message).
 */
public final class ViewWrapper implements MarkDownClickListener {
    public final Object owner;
    public final int position;
    public final Object holder;
    public final int kind;

    public ViewWrapper(Object owner, int position, Object holder, int kind) {
        this.owner = owner;
        this.position = position;
        this.holder = holder;
        this.kind = kind;
    }
}
