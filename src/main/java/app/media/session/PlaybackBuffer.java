package app.media.session;

/**
 * Items are written at an offset given in milliseconds.
 */
public interface PlaybackBuffer {
    void write(long offsetInMillis, L.i_2 item);

    void clear();
}
