package history;

/**
 * Loader object held by ChatHistoryState (ChatHistoryState.loader). No caller reads a member of it;
 * the history itself is kept in ChatHistoryState's static lists.
 */
public final class HistoryLoader {
}
