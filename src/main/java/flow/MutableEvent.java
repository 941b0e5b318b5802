package flow;

import android.os.Handler;
import android.os.Looper;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * A stream of one-off events (no replay): post hands a value to the current collectors without
 * suspending, so it may be called from any thread, such as an SSE callback. Values posted off the
 * main thread are handed over on it in the order posted, across all streams, so the page's
 * collectors see one SSE stream's events in order (an item's "added" before its "done").
 */
public final class MutableEvent<T> {
    private final MutableSharedFlow<T> events = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.DROP_OLDEST);

    public void post(T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            events.tryEmit(value);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> events.tryEmit(value));
        }
    }

    /** The events as a flow, for collectors. */
    public SharedFlow<T> getFlow() {
        return events;
    }
}
