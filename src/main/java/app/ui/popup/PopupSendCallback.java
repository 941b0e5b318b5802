package app.ui.popup;

import java.util.List;

/**
 * Send and stop actions of a chat input: the typed text with its attachments, and a request to stop
 * the reply being streamed.
 */
public interface PopupSendCallback {
    void onMessageSent(String content, List list);

    void onStopRequested();
}
