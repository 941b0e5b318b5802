package app.dispatch;

import android.os.RemoteException;
import android.util.Pair;

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import androidx.media3.session.V_2;
import androidx.media3.session.y1_2;
*/
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.core.StorageViewAdapter;

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import app.hooks.ViewEntry;
import app.hooks.ViewSlot;
*/

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import bus.EventHolder;
*/

import com.bridevan.zentarex.ui.chat.view.MusicAgentParamsView;

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import futures.ResultHolder;

import media.MediaItem;

import playback.PlaybackController;

import player.ServiceHolder;

import util.Checks;
import util.Invoker;
import util.ListenerHolder;
*/

import java.io.Serializable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutionException;

/**
 * Like SwitchRunnable, but with an int slot. The kind selects how target and argument are cast.
 * Any kind above 6 takes the default branch.
 */
public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int index;
    public final Object argument;

    public IndexedRunnable(Object target, int index, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
        this.argument = argument;
    }

    /**
     * Same fields as the other constructor. Only the order of the int and object parameters
     * differs.
     */
    public IndexedRunnable(Object target, Object argument, int index, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.index = index;
    }

    @Override
    public final void run() {
        int index = this.index;
        Object argument = this.argument;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                EventDispatcher eventDispatcher = (EventDispatcher) target;
                ((DrmEventListener) argument).onDrmSessionAcquired(eventDispatcher.windowIndex, eventDispatcher.mediaPeriodId, index);
                break;
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
            case 1:
                ((EventHolder) target).listeners.post(index, (Serializable) argument);
                break;
            case 2:
                ResultHolder resultHolder = (ResultHolder) argument;
                V_2 controllerImpl = (V_2) target;
                controllerImpl.getClass();
                y1_2 sessionResult;
                try {
                    if (false) {
                        throw (ExecutionException) null;
                    }
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    // A null result fails checkNotNull, which the catches below do not handle.
                    // Cancellation maps to y1_2(1) and execution or interrupt failures to
                    // y1_2(-1).
                    sessionResult = (y1_2) resultHolder.value;
                    Checks.checkNotNull(sessionResult, "SessionResult must not be null");
                } catch (CancellationException cancellation) {
                    Checks.warnWithCause("MCImplBase", "Session operation cancelled", cancellation);
                    sessionResult = new y1_2(1);
                } catch (ExecutionException | InterruptedException failure) {
                    Checks.warnWithCause("MCImplBase", "Session operation failed", failure);
                    sessionResult = new y1_2(-1);
                }
                androidx.media3.session.n_2 sessionBinder = controllerImpl.A;
                // The result is sent only while a binder exists. A RemoteException is logged and
                // dropped.
                if (sessionBinder != null) {
                    try {
                        sessionBinder.c1(controllerImpl.c, index, sessionResult.b());
                    } catch (RemoteException remoteException) {
                        Checks.warn("MCImplBase", "Error in sending");
                    }
                }
                break;
*/
            case 3:
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) target;
/* Left out of the build: an R8 class-init read of a constant that MusicAgentParamsView keeps private (see README), cannot compile against the served libraries.
                int defaultValue = MusicAgentParamsView.DEFAULT_VALUE;
*/
                RecyclerView recyclerView = (RecyclerView) argument;
                int firstVisible = linearLayoutManager.findFirstVisibleItemPosition();
                int lastVisible = linearLayoutManager.findLastVisibleItemPosition();
                // Scrolls only when index is off screen. For example, with items 3 to 8 visible,
                // 10 scrolls and 5 does not. A -1 bound means no visible range is known, so it
                // always scrolls.
                if (firstVisible != -1 && lastVisible != -1) {
                    if (index < firstVisible || index > lastVisible) {
                        recyclerView.scrollToPosition(index);
                    }
                } else {
                    recyclerView.scrollToPosition(index);
                }
                break;
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
            case 4:
                // The copy-on-write set iterates a snapshot, so invoke may add or remove listeners
                // without disturbing this loop. Released holders are skipped. Index -1 adds no
                // flag but still marks the holder pending.
                for (ListenerHolder listenerHolder : (CopyOnWriteArraySet<ListenerHolder>) target) {
                    if (!listenerHolder.released) {
                        if (index != -1) {
                            listenerHolder.eventFlags.add(index);
                        }
                        listenerHolder.pending = true;
                        ((Invoker) argument).invoke(listenerHolder.value);
                    }
                }
                break;
            case 5:
                PlaybackController playbackController = (PlaybackController) ((ServiceHolder) target).service.controller;
                Pair pair = (Pair) argument;
                // The pair holds the window index first and the media item second.
                playbackController.onDrmSessionAcquired((Integer) pair.first, (MediaItem) pair.second, index);
                break;
            case 6:
                ((ViewSlot) target).onInsert(index, (StorageViewAdapter) argument);
                break;
            default:
                ((ViewSlot) target).onRemove(index, (ViewEntry) argument);
                break;
*/
        }
    }
}
