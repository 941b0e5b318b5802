package app.adapter;

/**
 * A multi-type list adapter whose rows are read through {@link #items}, such as the chat message
 * list.
 */
public abstract class ItemAdapter extends adapterbase.BaseDelegateAdapter {
    /** Appends item at the end of the list. */
    public final void addItem(Object item) {
        add(item);
    }
}
