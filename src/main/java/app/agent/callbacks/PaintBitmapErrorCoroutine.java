/*
 * Coroutine body that shows a toast on the image redraw activity reporting a null paint bitmap,
 * with a second line of text after the newline. create builds a fresh instance bound to the same
 * activity for each start, and invoke creates one and runs it at once. invokeSuspend finishes in a
 * single step without suspending.
 */
package app.agent.callbacks;

import com.bridevan.zentarex.ui.agent.ImageRedrawActivity;
import kotlin.ResultKt;

public final class PaintBitmapErrorCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ImageRedrawActivity activity;

    public PaintBitmapErrorCoroutine(ImageRedrawActivity imageRedrawActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = imageRedrawActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new PaintBitmapErrorCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        PaintBitmapErrorCoroutine paintBitmapErrorCoroutine = (PaintBitmapErrorCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The body never suspends, so invoke always returns Unit and ignores what invokeSuspend
        // yields.
        paintBitmapErrorCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, so the toast appears only on a normal start.
        ResultKt.throwOnFailure(result);
        this.activity.showToast("paintBitmap null error\n\u8bf7\u786e\u4fdd\u56fe\u7247\u5df2\u52a0\u8f7d\u5b8c\u6210");
        return kotlin.Unit.INSTANCE;
    }
}
