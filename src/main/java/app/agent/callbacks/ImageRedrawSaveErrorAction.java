/*
 * Shows a failed save to the user as a toast on the image-redraw screen, reading "save catch
 * error: " followed by the exception's message. create binds a fresh copy holding the same
 * activity and error to the given continuation, and invoke builds that copy and runs invokeSuspend
 * once with Unit, so the body runs straight through without suspending.
 */
package app.agent.callbacks;

import kotlin.ResultKt;

import com.bridevan.zentarex.ui.agent.ImageRedrawActivity;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ImageRedrawSaveErrorAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageRedrawActivity activity;
    public final Exception error;

    public ImageRedrawSaveErrorAction(ImageRedrawActivity imageRedrawActivity, Exception exc, Continuation continuation) {
        super(2, continuation);
        this.activity = imageRedrawActivity;
        this.error = exc;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ImageRedrawSaveErrorAction(this.activity, this.error, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ImageRedrawSaveErrorAction imageRedrawSaveErrorAction = (ImageRedrawSaveErrorAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        imageRedrawSaveErrorAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so the toast is shown only on a
        // normal start.
        ResultKt.throwOnFailure(obj);
        ImageRedrawActivity imageRedrawActivity = this.activity;
        // A null message gives the text "save catch error: null".
        String str = "save catch error: " + this.error.getMessage();
        imageRedrawActivity.showToast(str);
        return Unit.INSTANCE;
    }
}
