/*
 * Coroutine body that returns RESULT_OK to the recharge screen's caller and finishes that screen.
 * UiActionLambda kind 0 launches it on the main dispatcher in the activity's lifecycle scope. The
 * finish therefore runs on the main thread, and it does not run if that scope is cancelled first.
 */
package app.account;

import android.app.Activity;

import kotlin.ResultKt;

import com.bridevan.zentarex.ui.mine.account.RechargeActivity;

public final class RechargeFinishContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final RechargeActivity activity;

    public RechargeFinishContinuation(RechargeActivity rechargeActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = rechargeActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new RechargeFinishContinuation(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call binds a fresh copy to the given continuation and runs the body at once. The
        // body never suspends, so Unit is returned directly.
        RechargeFinishContinuation rechargeFinishContinuation = (RechargeFinishContinuation) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        rechargeFinishContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.activity.setResult(Activity.RESULT_OK);
        this.activity.finish();
        return kotlin.Unit.INSTANCE;
    }
}
