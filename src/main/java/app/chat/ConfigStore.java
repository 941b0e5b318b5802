package app.chat;

/**
 * Role of a chat fragment holder that keeps the page's agent configuration choices
 * (ChatFragmentWrapper). Nothing calls a member of it.
 */
public interface ConfigStore {
}
