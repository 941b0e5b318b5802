package app.ui.popup;

/**
 * Role of a chat fragment holder that popups of the chat page report their state to
 * (ChatFragmentWrapper). No popup calls a member of it: the page's popups now report to
 * chatcomponents.TranslateActionListener.
 */
public interface PopupStateListener {
}
