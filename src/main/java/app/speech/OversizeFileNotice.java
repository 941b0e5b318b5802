/*
 * Coroutine body that tells the MediaChooserHelper's callback a chosen file is too large. The
 * message names the captured byte count, converted to megabytes, as the size to stay under.
 */
package app.speech;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class OversizeFileNotice extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * A byte count, shown in the message as the maximum size.
     */
    public final long $fileSize;

    public final MediaChooserHelper this$0;

    public OversizeFileNotice(MediaChooserHelper mediaChooserHelper, long j, Continuation continuation) {
        super(2, continuation);
        this.this$0 = mediaChooserHelper;
        this.$fileSize = j;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) { return ((OversizeFileNotice) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE); }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OversizeFileNotice(this.this$0, this.$fileSize, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value before any message is built.
        kotlin.ResultKt.throwOnFailure(obj);
        ResultReporter resultReporter = this.this$0.callback;
        if (resultReporter != null) {
            // The limit is shown in whole megabytes.
            resultReporter.onError("文件过大，请选择 " + (this.$fileSize / 1024 / 1024) + "MB 以下的文件");
            return Unit.INSTANCE;
        }
        // Reached only when no callback is registered; nothing is reported.
        return null;
    }
}
