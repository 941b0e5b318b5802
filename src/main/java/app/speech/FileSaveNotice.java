/*
 * Coroutine body that tells the MediaChooserHelper's callback a file is ready, passing the
 * captured File tagged as OutputKind.FILE.
 */
package app.speech;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FileSaveNotice extends SuspendLambda implements Function2<Object, Object, Object> {

    public final File $file;

    public final MediaChooserHelper this$0;

    public FileSaveNotice(MediaChooserHelper mediaChooserHelper, File file, Continuation continuation) {
        super(2, continuation);
        this.this$0 = mediaChooserHelper;
        this.$file = file;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) { return ((FileSaveNotice) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE); }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FileSaveNotice(this.this$0, this.$file, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before the callback is read.
        kotlin.ResultKt.throwOnFailure(obj);
        ResultReporter resultReporter = this.this$0.callback;
        // A missing callback makes the body end with null, and the file is not reported.
        if (resultReporter == null) {
            return null;
        }
        resultReporter.onFileReady(this.$file, OutputKind.FILE);
        return Unit.INSTANCE;
    }
}
