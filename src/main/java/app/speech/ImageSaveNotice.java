/*
 * Coroutine body that delivers a CompressionResult to the MediaChooserHelper's callback. A usable
 * file goes out as OutputKind.IMAGE, and anything else as an error message.
 */
package app.speech;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ImageSaveNotice extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CompressionResult $result;
    public final MediaChooserHelper this$0;

    public ImageSaveNotice(CompressionResult compressionResult, MediaChooserHelper mediaChooserHelper, Continuation continuation) {
        super(2, continuation);
        this.$result = compressionResult;
        this.this$0 = mediaChooserHelper;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ImageSaveNotice) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a new instance carrying the same result and helper.
        return new ImageSaveNotice(this.$result, this.this$0, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        CompressionResult compressionResult = this.$result;
        Unit unit = Unit.INSTANCE;
        // Both checks are needed: a result marked success but holding no file still takes the
        // error path.
        if (compressionResult.success && compressionResult.file != null) {
            ResultReporter resultReporter = this.this$0.callback;
            if (resultReporter == null) {
                return null;
            }
            resultReporter.onFileReady(compressionResult.file, OutputKind.IMAGE);
            return unit;
        }
        // Uses the result's own message when present, otherwise a fixed image-failure text.
        String str = compressionResult.errorMessage;
        if (str == null) {
            str = "图片处理失败";
        }
        ResultReporter resultReporter2 = this.this$0.callback;
        // As in the success path, a missing callback ends the body with null instead of Unit.
        if (resultReporter2 == null) {
            return null;
        }
        resultReporter2.onError(str);
        return unit;
    }
}
