package app.dispatch;

import android.os.Handler;

/**
 * One registered DRM listener with the handler its callbacks are posted on; EventDispatcher keeps
 * these in its listener list.
 */
public final class ListenerEntry {
    public final Handler handler;
    public final Object listener;

    public ListenerEntry(Handler handler, Object listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
