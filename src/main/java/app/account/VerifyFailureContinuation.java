/*
 * Coroutine body for a failed purchase verification. It shows a toast built from the exception's
 * message, then reports false to the recharge callback. For a kind-0 RechargeActionLambda, false
 * hides the loading indicator and re-enables buying. invoke makes a fresh copy for the given
 * continuation and runs the body at once, without suspending.
 */
package app.account;

import kotlin.ResultKt;

import com.bridevan.zentarex.ui.mine.account.RechargeActivity;

public final class VerifyFailureContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final RechargeActionLambda $callback;
    public final Exception $error;
    public final RechargeActivity activity;

    public VerifyFailureContinuation(RechargeActivity rechargeActivity, Exception exc, RechargeActionLambda rechargeActionLambda, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = rechargeActivity;
        this.$error = exc;
        this.$callback = rechargeActionLambda;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        Exception exc = this.$error;
        return new VerifyFailureContinuation(this.activity, exc, this.$callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        VerifyFailureContinuation verifyFailureContinuation = (VerifyFailureContinuation) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        verifyFailureContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The message is concatenated as is, so an exception without one gives "Verification
        // failed: null".
        String message = "Verification failed: " + this.$error.getMessage();
        this.activity.showToast(message);
        this.$callback.invoke(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
