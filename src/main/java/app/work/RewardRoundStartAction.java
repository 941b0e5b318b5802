/*
 * Applies the answer to a round start request to RewardRoundManager, run once through invoke as a
 * coroutine body that never suspends. A success is used only while the global rewards switch and
 * the manager's enabled flag are both on. It then stores the round and limit and tries to start
 * the ring. An error is only logged.
 */
package app.work;

import errors.UnreachableBranchException;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import config.BuildFlags;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import app.util.Logger2;

import kotlin.ResultKt;

import app.core.AppFlags;

import com.bridevan.zentarex.common.bean.RewardRoundStartData;
import com.bridevan.zentarex.network.ApiResult;

import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

public final class RewardRoundStartAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ApiResult result;

    public RewardRoundStartAction(ApiResult result, Continuation continuation) {
        super(2, continuation);
        this.result = result;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RewardRoundStartAction(this.result, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        final RewardRoundStartAction action = (RewardRoundStartAction) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        final Unit value = Unit.INSTANCE;
        action.invokeSuspend(value);
        return value;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        final CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Cleared before the checks below, so an ignored or failed answer still lets a later
        // requestRoundIfNeeded ask again.
        RewardRoundManager.requested = false;
        final Lazy lazy = RewardRoundManager.scope;
        final boolean flag = AppFlags.rewardsEnabled;
        Unit value=Unit.INSTANCE;
        if (flag && RewardRoundManager.enabled) {
            final ApiResult result1 = this.result;
            if (result1 instanceof ApiResult.Success) {
                final RewardRoundStartData data = (RewardRoundStartData) ((ApiResult.Success) result1).getData();
                final String roundId = data.getRoundId();
                // A blank id is stored as null. For example, an empty id leaves roundId null, so
                // the following startProgressAnimation returns early and the next
                // requestRoundIfNeeded asks again.
                RewardRoundManager.roundId = !StringsKt.isBlank(roundId) ? roundId : null;
                RewardRoundManager.limitReached = data.getLimitReached();
                // Tried right away, so a ring can begin as soon as the round arrives.
                RewardRoundManager.startProgressAnimation();
            } else if (result1 instanceof ApiResult.Error) {
                final String message = "RewardRoundManager startRound error="+((ApiResult.Error) result1).getMessage();
                Intrinsics.checkNotNullParameter(message, "message");
                final boolean debug = BuildFlags.loggingEnabled;
                if(debug) {
                    Logger2.instance.log(null, message, new Object[0]);
                }
            } else {
                // Any result kind other than Success or Error is rejected.
                throw new UnreachableBranchException(0);
            }
        }
        return value;
    }
}
