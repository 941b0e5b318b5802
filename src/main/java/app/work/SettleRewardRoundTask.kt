package app.work

import app.repo.calls.CalendarRepository
import app.speech.AppCoroutines
import com.bridevan.zentarex.common.bean.RewardRoundSettleParams
import com.bridevan.zentarex.network.onError
import com.bridevan.zentarex.network.onSuccess
import com.bridevan.zentarex.network.safeApiCall
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The request completes in the caller's coroutine before its result is handed to AppCoroutines for
 * handling.
 */
class SettleRewardRoundTask(
    private val settleParams: RewardRoundSettleParams,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = CalendarRepository()
        val result = safeApiCall(false) { repository.settleRewardRound(
            settleParams,
        ) }
        // 结果交给 AppCoroutines 启动的协程处理
        AppCoroutines.launch(RewardRoundSettleAction(result, null), 0)
    }
}
