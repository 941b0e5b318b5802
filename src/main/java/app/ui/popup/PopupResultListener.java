package app.ui.popup;

/**
 * Outcome of a picker popup that can end without a result.
 */
public interface PopupResultListener {
    /** The popup closed without picking anything. */
    void onEmpty();
}
