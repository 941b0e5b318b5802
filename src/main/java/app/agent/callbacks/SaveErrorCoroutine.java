/*
 * Coroutine body that shows a "save error" toast on the image redraw activity. create binds a new
 * instance to the same activity, and invoke creates and runs it right away. invokeSuspend
 * completes in one step and never suspends.
 */
package app.agent.callbacks;

import com.bridevan.zentarex.ui.agent.ImageRedrawActivity;
import kotlin.ResultKt;

public final class SaveErrorCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ImageRedrawActivity activity;

    public SaveErrorCoroutine(ImageRedrawActivity imageRedrawActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = imageRedrawActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new SaveErrorCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SaveErrorCoroutine saveErrorCoroutine = (SaveErrorCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        saveErrorCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws the failure carried by the resume result, if any, before the toast is shown.
        ResultKt.throwOnFailure(result);
        this.activity.showToast("save error");
        return kotlin.Unit.INSTANCE;
    }
}
