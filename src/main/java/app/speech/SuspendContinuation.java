/*
 * Continuation frame for LocationFetcher.getLastLocation. On resume it stores the result, sets
 * label's sign bit and calls getLastLocation again with this frame, so that call carries on from
 * its saved state.
 */
package app.speech;

import android.content.Context;

public final class SuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Context context;
    public Object result;
    public int label;
    public final LocationFetcher owner;

    public SuspendContinuation(LocationFetcher locationFetcher, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = locationFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getLastLocation(null, this);
    }
}
