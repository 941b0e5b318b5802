package app.email.reply;

/**
 * An entry of the inbox list. Its view type picks the row: 0 important header, 1 important card,
 * 2 updates header, 3 updates card (one email), 4 month header.
 */
public abstract class EmailHeaderItem {
    public abstract int getViewType();
}
