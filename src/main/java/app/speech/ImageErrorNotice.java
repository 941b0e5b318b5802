/*
 * Coroutine body that reports a failed image operation to the MediaChooserHelper's callback, built
 * from the captured exception's message.
 */
package app.speech;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ImageErrorNotice extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Exception $e;

    public final MediaChooserHelper this$0;

    public ImageErrorNotice(MediaChooserHelper mediaChooserHelper, Exception exc, Continuation continuation) {
        super(2, continuation);
        this.this$0 = mediaChooserHelper;
        this.$e = exc;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) { return ((ImageErrorNotice) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE); }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the same helper and exception into the new instance, one per run.
        return new ImageErrorNotice(this.this$0, this.$e, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the resume value is rethrown before anything is reported.
        kotlin.ResultKt.throwOnFailure(obj);
        ResultReporter resultReporter = this.this$0.callback;
        // The body returns null, and nothing is shown, when the helper has no callback.
        if (resultReporter == null) {
            return null;
        }
        resultReporter.onError("图片处理失败: " + this.$e.getMessage());
        return Unit.INSTANCE;
    }
}
