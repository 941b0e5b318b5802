/*
 * Coroutine body that reports a failed file operation to the MediaChooserHelper's callback, using
 * the captured exception's message.
 */
package app.speech;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FileErrorNotice extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Exception $e;

    public final MediaChooserHelper this$0;

    public FileErrorNotice(MediaChooserHelper mediaChooserHelper, Exception exc, Continuation continuation) {
        super(2, continuation);
        this.this$0 = mediaChooserHelper;
        this.$e = exc;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) { return ((FileErrorNotice) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE); }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets its own copy holding the same helper and exception.
        return new FileErrorNotice(this.this$0, this.$e, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before anything is reported.
        kotlin.ResultKt.throwOnFailure(obj);
        ResultReporter resultReporter = this.this$0.callback;
        // With no callback registered, nothing is reported and the body returns null instead of
        // Unit.
        if (resultReporter == null) {
            return null;
        }
        resultReporter.onError("文件处理失败: " + this.$e.getMessage());
        return Unit.INSTANCE;
    }
}
