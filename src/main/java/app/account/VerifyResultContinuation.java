/*
 * Coroutine body that turns a purchase-verification ApiResult into a call to the recharge
 * callback. It passes true on success, and false otherwise after a toast with the error. With a
 * kind-0 RechargeActionLambda as the callback, true leads to finishing or acknowledging the
 * purchase, and false to re-enabling the subscribe button. invoke builds a fresh copy for the
 * continuation and runs the body immediately; it never suspends.
 */
package app.account;

import kotlin.ResultKt;

import com.bridevan.zentarex.network.ApiResult;
import com.bridevan.zentarex.ui.mine.account.RechargeActivity;

public final class VerifyResultContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final RechargeActionLambda $callback;
    public final ApiResult $result;
    public final RechargeActivity activity;

    public VerifyResultContinuation(ApiResult apiResult, RechargeActionLambda rechargeActionLambda, RechargeActivity rechargeActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$result = apiResult;
        this.$callback = rechargeActionLambda;
        this.activity = rechargeActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new VerifyResultContinuation(this.$result, this.$callback, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        VerifyResultContinuation verifyResultContinuation = (VerifyResultContinuation) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        verifyResultContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ApiResult apiResult = this.$result;
        // On success no toast is shown here; the callback alone decides what the screen does next.
        if (apiResult.isSuccess()) {
            this.$callback.invoke(Boolean.TRUE);
        } else {
            String errorMessage = apiResult.getErrorMessage();
            if (errorMessage == null) {
                // This fallback is used only when the error message is null; an empty message is
                // shown as is.
                errorMessage = "Verification failed";
            }
            this.activity.showToast(errorMessage);
            this.$callback.invoke(Boolean.FALSE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
