/*
 * Coroutine body that returns the speech recognition manager to IDLE, but only while its state is
 * still ERROR.
 */
package app.speech;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ResetErrorAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SpeechRecognitionManager this$0;

    public ResetErrorAction(SpeechRecognitionManager speechRecognitionManager, Continuation continuation) {
        super(2, continuation);
        this.this$0 = speechRecognitionManager;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) { return ((ResetErrorAction) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE); }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetErrorAction(this.this$0, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before the state is checked.
        kotlin.ResultKt.throwOnFailure(obj);
        // If the state has already moved on, for example to TRANSCRIBING, it is left as is, so a
        // new session is not reset.
        if (this.this$0.stateFlow.getValue() == RecognitionStatus.ERROR) {
            this.this$0.stateFlow.setValue(RecognitionStatus.IDLE);
        }
        return Unit.INSTANCE;
    }
}
