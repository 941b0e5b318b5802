package listeners;

/**
 * Listener of a MarkDownTextViewInChat. The view accepts one but, as it stands, calls it for
 * nothing.
 */
public interface MarkDownTextViewInChatListener {
}
