package app.ui.popup;

/**
 * Role of a chat fragment holder that popups of the chat page report their dismissal to
 * (ChatFragmentRef). No popup calls a member of it: the image agent's popups now report to
 * chatcomponents.ChatEventListener.
 */
public interface PopupDismissListener {
}
