/*
 * Suspension state for ChatSyncViewModel.queryMessagesForThread. result keeps the value the
 * coroutine resumed with, and resuming calls that method again with this object so it can continue
 * from label.
 */
package app.chat3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StartContinuation extends ContinuationImpl {
    public final ChatSyncViewModel owner;
    public int label;
    public Object result;

    public StartContinuation(ChatSyncViewModel chatSyncViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = chatSyncViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return ChatSyncViewModel.queryMessagesForThread(this.owner, null, 0, this);
    }
}
