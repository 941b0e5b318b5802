package listeners;

/**
 * What a MarkDownView hands its clicks to: the message row that shows the text. Link clicks open
 * the link, and a long press is replayed on the row (see ViewWrapper).
 */
public interface MarkDownClickListener {
}
