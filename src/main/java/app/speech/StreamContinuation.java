/*
 * Holds the suspended state of AudioRecorderManager.readLoop, with fields keeping its locals
 * between suspensions. On resume it records the result, sets label's sign bit to mark a resumed
 * call, and calls readLoop again with itself.
 */
package app.speech;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StreamContinuation extends ContinuationImpl {
    public byte[] $chunk;
    public byte[] L$0;
    public int I$0;
    public long J$0;
    public long J$1;
    public Object result;
    public int label;
    public final AudioRecorderManager this$0;

    public StreamContinuation(AudioRecorderManager audioRecorderManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = audioRecorderManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AudioRecorderManager.readLoop(this.this$0, this);
    }
}
