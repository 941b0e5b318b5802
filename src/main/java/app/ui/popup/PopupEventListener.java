package app.ui.popup;

/**
 * The picker-popup outcome under the name the older chat listeners use (ChatFileDownloadListener):
 * the same as PopupResultListener.
 */
public interface PopupEventListener extends PopupResultListener {
}
