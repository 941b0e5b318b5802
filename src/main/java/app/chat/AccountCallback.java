package app.chat;

/**
 * Role of a chat fragment holder that account events of the chat page go to (ChatFragmentRef).
 * Nothing calls a member of it.
 */
public interface AccountCallback {
}
