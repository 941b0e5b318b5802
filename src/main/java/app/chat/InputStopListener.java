/*
 * Called when the send button is tapped in the STREAMING state.
 */
package app.chat;

public interface InputStopListener {
    void stop();
}
