/*
 * Sends DRM events to the listeners registered for one window index and media period. Each notify
 * method walks the shared CopyOnWriteArrayList of ListenerEntry items. It casts each entry's
 * listener to DrmEventListener and gives a lambda to Util.postOrRun with that entry's handler.
 * postOrRun runs the lambda at once when called on the handler's looper thread and posts it
 * otherwise. The constructor keeps the list reference rather than a copy, so entries the owner
 * adds later reach later notifications.
 */
package app.dispatch;

import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId;
import androidx.media3.common.util.Util;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EventDispatcher {
    /**
     * Raw-typed: every element must be a ListenerEntry whose listener is a DrmEventListener, or
     * the casts in the notify methods throw ClassCastException.
     */
    public final CopyOnWriteArrayList listeners;
    public final MediaPeriodId mediaPeriodId;
    public final int windowIndex;

    public EventDispatcher(CopyOnWriteArrayList listeners, int windowIndex, MediaPeriodId mediaPeriodId) {
        this.listeners = listeners;
        this.windowIndex = windowIndex;
        this.mediaPeriodId = mediaPeriodId;
    }

    public final void notifyDrmKeysRestored() {
        // The copy-on-write iterator walks a snapshot, so listeners added or removed during this
        // loop don't change this pass.
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerEntry entry = (ListenerEntry) it.next();
            final DrmEventListener drmEventListener = (DrmEventListener) entry.listener;
            // The lambda reads windowIndex and mediaPeriodId when it runs; both fields are final,
            // so a posted call sees the same values as an immediate one.
            Util.postOrRun(entry.handler, () -> drmEventListener.onDrmKeysRestored(windowIndex, mediaPeriodId));
        }
    }

    public final void notifyDrmKeysLoaded() {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerEntry entry = (ListenerEntry) it.next();
            final DrmEventListener drmEventListener = (DrmEventListener) entry.listener;
            Util.postOrRun(entry.handler, () -> drmEventListener.onDrmKeysLoaded(windowIndex, mediaPeriodId));
        }
    }

    /**
     * state is captured by each lambda and passed unchanged to every listener.
     */
    public final void notifyDrmSessionAcquired(final int state) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerEntry entry = (ListenerEntry) it.next();
            final DrmEventListener drmEventListener = (DrmEventListener) entry.listener;
            Util.postOrRun(entry.handler, () -> drmEventListener.onDrmSessionAcquired(windowIndex, mediaPeriodId, state));
        }
    }

    /**
     * The same error object goes to every listener; none receives a copy.
     */
    public final void notifyDrmSessionError(final Exception error) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerEntry entry = (ListenerEntry) it.next();
            final DrmEventListener drmEventListener = (DrmEventListener) entry.listener;
            Util.postOrRun(entry.handler, () -> drmEventListener.onDrmSessionError(windowIndex, mediaPeriodId, error));
        }
    }

    public final void notifyDrmKeysRemoved() {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerEntry entry = (ListenerEntry) it.next();
            final DrmEventListener drmEventListener = (DrmEventListener) entry.listener;
            Util.postOrRun(entry.handler, () -> drmEventListener.onDrmKeysRemoved(windowIndex, mediaPeriodId));
        }
    }
}
