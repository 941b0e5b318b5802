/*
 * Applies a settle answer from the backend to RewardRoundManager's shared state as a coroutine
 * body. invoke builds a fresh copy through create and runs invokeSuspend once, and that call never
 * suspends. On success it counts one more settled round for the content and stores the next round
 * id and limit flag. It then either hands the day's points to the coin view, or clears settling
 * and tries to start the next ring. An error only logs and takes the same view-or-restart choice
 * with zero coins.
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
import com.bridevan.zentarex.ui.widget.CoinProgressView;

import kotlinx.coroutines.CoroutineScope;

import java.util.LinkedHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class RewardRoundSettleAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Must be ApiResult.Success carrying RewardRoundStartData or ApiResult.Error. Any other kind
     * throws UnreachableBranchException.
     */
    public final ApiResult result;
    /** The content the settled round was watched on, as the settle request named it. */
    public final int contentId;

    public RewardRoundSettleAction(ApiResult result, int contentId, Continuation continuation) {
        super(2, continuation);
        this.result = result;
        this.contentId = contentId;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RewardRoundSettleAction(this.result, this.contentId, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The value of invokeSuspend is dropped and Unit is returned.
        final RewardRoundSettleAction action = (RewardRoundSettleAction) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        final Unit value = Unit.INSTANCE;
        action.invokeSuspend(value);
        return value;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        final CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        final Lazy lazy = RewardRoundManager.scope;
        final boolean flag = AppFlags.rewardsEnabled;
        Unit value=Unit.INSTANCE;
        // With rewards globally off, only settling is cleared. Counts, round id and view stay
        // untouched.
        if (!flag) {
            RewardRoundManager.settling = false;
            return value;
        }
        // Chooses the branch before any state changes. The view path needs the manager enabled and
        // a view bound, and it leaves settling unchanged here. Otherwise settling is cleared and
        // the next ring is tried directly.
        final boolean flag2 = RewardRoundManager.enabled&& RewardRoundManager.coinView != null;
        final ApiResult result1 = this.result;
        if (result1 instanceof ApiResult.Success) {
            final LinkedHashMap linkedHashMap = RewardRoundManager.pointsByRound;
            final int contentId = this.contentId;
            final Integer n = (Integer) linkedHashMap.get(new Integer(contentId));
            // Counts one settled round for the round's content. A stored 2 becomes 3, and a
            // missing entry becomes 1. The key is the content the round was watched on, even when
            // the user has moved on while the request ran.
            final int value2 = (n != null ? n : 0) + 1;
            final int contentId2 = this.contentId;
            linkedHashMap.put(new Integer(contentId2), new Integer(value2));
            // Replaced rather than combined, so false in this answer clears an earlier true.
            RewardRoundManager.limitReached= ((RewardRoundStartData)((ApiResult.Success)result1).getData()).getLimitReached();
            // The answer names the next round, as a start does; a blank id is stored as null, so
            // the next requestRoundIfNeeded asks for one.
            final String nextRoundId = ((RewardRoundStartData)((ApiResult.Success)result1).getData()).getRoundId();
            RewardRoundManager.roundId = !StringsKt.isBlank(nextRoundId) ? nextRoundId : null;
            // The day's points go to the view unchanged.
            final int todayGotPoints = ((RewardRoundStartData)((ApiResult.Success)result1).getData()).getTodayGotPoints();
            if (flag2) {
                final CoinProgressView coinView = RewardRoundManager.coinView;
                if (coinView != null) {
                    coinView.addCoins(todayGotPoints);
                }
            } else {
                RewardRoundManager.settling = false;
                RewardRoundManager.startProgressAnimation();
            }
        } else {
            // Only Success and Error are handled.
            if (!(result1 instanceof ApiResult.Error)) {
                throw new UnreachableBranchException(0);
            }
            final String message = "RewardRoundManager settle error="+((ApiResult.Error)result1).getMessage();
            Intrinsics.checkNotNullParameter(message, "message");
            final boolean debug = BuildFlags.loggingEnabled;
            if(debug) {
                Logger2.instance.log(null, message, new Object[0]);
            }
            if (flag2) {
                final CoinProgressView coinView2 = RewardRoundManager.coinView;
                if (coinView2 != null) {
                    // An error still reaches the view through addCoins with 0. pointsByRound,
                    // roundId and limitReached keep their earlier values.
                    coinView2.addCoins(0);
                }
            } else {
                RewardRoundManager.settling = false;
                RewardRoundManager.startProgressAnimation();
            }
        }
        return value;
    }
}
