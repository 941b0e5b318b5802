package app.account;

import kotlin.ResultKt;

import com.bridevan.zentarex.ui.mine.account.RechargeActivity;

/**
 * Coroutine body that sets RESULT_OK (-1) and finishes the recharge activity. It never suspends,
 * so invoke runs it to completion immediately.
 */
public final class RechargeFinishContinuation extends C9.j_2 implements K9.c_2 {
    public final RechargeActivity activity;

    public RechargeFinishContinuation(RechargeActivity rechargeActivity, A9.d_2 continuation) {
        super(2, continuation);
        this.activity = rechargeActivity;
    }

    @Override
    public final A9.d_2 create(Object obj, A9.d_2 continuation) {
        return new RechargeFinishContinuation(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RechargeFinishContinuation rechargeFinishContinuation = (RechargeFinishContinuation) create((hb.x_2) obj, (A9.d_2) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        rechargeFinishContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.activity.setResult(-1);
        this.activity.finish();
        return kotlin.Unit.INSTANCE;
    }
}
