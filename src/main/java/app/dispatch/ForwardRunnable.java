/*
 * Forwards one DRM key event from an EventDispatcher to its listener: kind 0 reports keys loaded,
 * kind 1 keys restored, and any other value keys removed. Each call passes the dispatcher's window
 * index and media period id, read when run executes rather than at construction.
 */
package app.dispatch;

public final class ForwardRunnable implements Runnable {
    public final int kind;
    public final EventDispatcher source;
    public final Object listener;

    public ForwardRunnable(EventDispatcher eventDispatcher, DrmEventListener drmEventListener, int kind) {
        this.kind = kind;
        this.source = eventDispatcher;
        this.listener = drmEventListener;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                int windowIndex = this.source.windowIndex;
                ((DrmEventListener) this.listener).onDrmKeysLoaded(windowIndex, this.source.mediaPeriodId);
                break;
            case 1:
                int restoredWindowIndex = this.source.windowIndex;
                ((DrmEventListener) this.listener).onDrmKeysRestored(restoredWindowIndex, this.source.mediaPeriodId);
                break;
            // Any kind other than 0 or 1 lands here, so 2 or -1 both report removal.
            default:
                int removedWindowIndex = this.source.windowIndex;
                ((DrmEventListener) this.listener).onDrmKeysRemoved(removedWindowIndex, this.source.mediaPeriodId);
                break;
        }
    }
}
