/*
 * Interface for a buffer taking items at millisecond offsets, clearable.
 */
package app.media.session;

public interface PlaybackBuffer {
    void write(long offsetInMillis, Object item);

    void clear();
}
