package app.work

import app.repo.calls.CalendarRepository
import app.speech.AppCoroutines
import com.bridevan.zentarex.network.onError
import com.bridevan.zentarex.network.onSuccess
import com.bridevan.zentarex.network.safeApiCall
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Asks the backend for a reward round (RewardRoundManager.requestRoundIfNeeded). */
class FetchAppDataTask(
    private val kind: Int,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = CalendarRepository()
        // The request finishes in the caller's coroutine before launch, so only result handling runs
        // in the launched one.
        val result = safeApiCall(false) { repository.startRewardRound() }
        // 结果交给 AppCoroutines 启动的协程处理
        AppCoroutines.launch(RewardRoundStartAction(result, null), 0)
    }
}
