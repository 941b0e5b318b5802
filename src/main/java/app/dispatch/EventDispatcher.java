package app.dispatch;

import I1.D_2;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tags every DRM callback with this window index and media period id, so listeners learn which
 * period an event belongs to.
 */
public final class EventDispatcher {
    public final CopyOnWriteArrayList listeners;
    public final D_2 mediaPeriodId;
    public final int windowIndex;

    public EventDispatcher(CopyOnWriteArrayList listeners, int windowIndex, D_2 mediaPeriodId) {
        this.listeners = listeners;
        this.windowIndex = windowIndex;
        this.mediaPeriodId = mediaPeriodId;
    }

    public final void notifyDrmKeysRestored() {
        // Iterating a CopyOnWriteArrayList walks a snapshot, so listeners added or removed during
        // dispatch do not disturb the loop. An empty list notifies nobody.
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerEntry entry = (ListenerEntry) it.next();
            // Every registered entry must hold a DrmEventListener, or this cast throws
            // ClassCastException.
            final DrmEventListener drmEventListener = (DrmEventListener) entry.listener;
            // The call is not made inline. It is passed, with this entry's own handler, to
            // r1.x_2.R.
            r1.x_2.R(entry.handler, () -> drmEventListener.onDrmKeysRestored(windowIndex, mediaPeriodId));
        }
    }

    public final void notifyDrmKeysLoaded() {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerEntry entry = (ListenerEntry) it.next();
            final DrmEventListener drmEventListener = (DrmEventListener) entry.listener;
            r1.x_2.R(entry.handler, () -> drmEventListener.onDrmKeysLoaded(windowIndex, mediaPeriodId));
        }
    }

    /**
     * state is final so that the lambda can capture it.
     */
    public final void notifyDrmSessionAcquired(final int state) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerEntry entry = (ListenerEntry) it.next();
            final DrmEventListener drmEventListener = (DrmEventListener) entry.listener;
            r1.x_2.R(entry.handler, () -> drmEventListener.onDrmSessionAcquired(windowIndex, mediaPeriodId, state));
        }
    }

    public final void notifyDrmSessionError(final Exception error) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerEntry entry = (ListenerEntry) it.next();
            final DrmEventListener drmEventListener = (DrmEventListener) entry.listener;
            r1.x_2.R(entry.handler, () -> drmEventListener.onDrmSessionError(windowIndex, mediaPeriodId, error));
        }
    }

    public final void notifyDrmKeysRemoved() {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerEntry entry = (ListenerEntry) it.next();
            final DrmEventListener drmEventListener = (DrmEventListener) entry.listener;
            r1.x_2.R(entry.handler, () -> drmEventListener.onDrmKeysRemoved(windowIndex, mediaPeriodId));
        }
    }
}
