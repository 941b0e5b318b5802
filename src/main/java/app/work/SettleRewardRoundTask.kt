package app.work

/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
import app.repo.calls.SettleRewardRoundContinuation
*/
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
/* Left out of the build: RepositoryHolder and SettleRewardRoundContinuation are not in the tree; the class below (the coroutine RewardRoundManager launches) makes the request and hands its result to RewardRoundSettleAction (see README), cannot compile against the served libraries.
private suspend fun settleRewardRoundTask(
    settleParams: RewardRoundSettleParams,
): Any? {
    val repository = RepositoryHolder.repository
    val result = safeApiCall(useCache = false, call = SettleRewardRoundContinuation(
        repository,
        settleParams,
        null,
    ))
    // 结果交给 AppCoroutines 启动的协程处理
    return AppCoroutines.launch {
        result
            .onSuccess {
            }
            .onError { code, msg ->
            }
    }
}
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
        AppCoroutines.launch(RewardRoundSettleAction(result, settleParams.segments[0].contentId, null), 0)
    }
}
