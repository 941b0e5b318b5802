package app.speech;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for UiUpdateCollector.emit. The sign bit set on label marks a resumed call, so
 * emit continues from the stored step.
 */
public final class TranscriptRetryContinuation extends ContinuationImpl {
    public String L$0;
    public Object cachedResult;
    public int label;
    public final UiUpdateCollector this$0;

    public TranscriptRetryContinuation(UiUpdateCollector collector, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.cachedResult = obj;
        this.label |= Integer.MIN_VALUE;
        // The null argument is not used on resume. L$0 and label carry the state.
        return this.this$0.emit(null, this);
    }
}
