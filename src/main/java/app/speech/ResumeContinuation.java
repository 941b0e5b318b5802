/*
 * Holds the suspended state of SpeechRecognitionManager.awaitDone. On resume it saves the result,
 * sets label's sign bit to mark a resumed call, and calls awaitDone again with 0L and itself.
 */
package app.speech;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SpeechRecognitionManager this$0;

    public ResumeContinuation(SpeechRecognitionManager speechRecognitionManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = speechRecognitionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.awaitDone(0L, this);
    }
}
