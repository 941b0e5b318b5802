/*
 * Coroutine body that hides the toast text view in the image redraw activity's binding through
 * SideSheetHelper.hide. create makes a new instance tied to the same activity, and invoke creates
 * it and runs it immediately. The body finishes in one step and returns Unit. It does not suspend.
 */
package app.agent.callbacks;

import androidx.appcompat.widget.AppCompatTextView;

import com.bridevan.zentarex.databinding.ActivityImageRedrawBinding;
import com.bridevan.zentarex.ui.agent.ImageRedrawActivity;

import zentarex.util.SideSheetHelper;
import kotlin.ResultKt;

public final class ShowToastCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ImageRedrawActivity activity;

    public ShowToastCoroutine(ImageRedrawActivity imageRedrawActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = imageRedrawActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new ShowToastCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ShowToastCoroutine showToastCoroutine = (ShowToastCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        showToastCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the result is rethrown here, so the view is hidden only on a
        // normal resume.
        ResultKt.throwOnFailure(result);
        int i = ImageRedrawActivity.DEFAULT_CODE;
        // getBinding is cast to the redraw binding type; the cast throws if the activity holds
        // another binding.
        AppCompatTextView appCompatTextView = ((ActivityImageRedrawBinding) this.activity.getBinding()).toastTvImageRedrawAct;
        SideSheetHelper.hide(appCompatTextView);
        return kotlin.Unit.INSTANCE;
    }
}
