package app.work

import app.repo.calls.CalendarRepository
import app.speech.AppCoroutines
import com.bridevan.zentarex.common.bean.RewardRoundSettleParams
import com.bridevan.zentarex.network.onError
import com.bridevan.zentarex.network.onSuccess
import com.bridevan.zentarex.network.safeApiCall

/**
 * The request completes in the caller's coroutine before its result is handed to AppCoroutines for
 * handling.
 */
private suspend fun settleRewardRoundTask(
    settleParams: RewardRoundSettleParams,
): Any? {
    val repository = CalendarRepository()
    val result = safeApiCall(false) { repository.settleRewardRound(
        settleParams,
    ) }
    // 结果交给 AppCoroutines 启动的协程处理
    return AppCoroutines.launch({ _, _ ->
        result
            .onSuccess {
            }
            .onError { code, msg ->
            }
    }, 0)
}
