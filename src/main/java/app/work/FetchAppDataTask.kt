package app.work

/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
import app.repo.calls.StartRewardRoundContinuation
*/
import app.repo.calls.CalendarRepository
import app.speech.AppCoroutines
import com.bridevan.zentarex.network.onError
import com.bridevan.zentarex.network.onSuccess
import com.bridevan.zentarex.network.safeApiCall
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/* Left out of the build: RepositoryHolder and StartRewardRoundContinuation are not in the tree; the class below (the coroutine RewardRoundManager launches) makes the request and hands its result to RewardRoundStartAction (see README), cannot compile against the served libraries.
private suspend fun fetchAppDataTask(
): Any? {
    val repository = RepositoryHolder.repository
    // The request finishes in the caller's coroutine before launch, so only result handling runs
    // in the launched one.
    val result = safeApiCall(useCache = false, call = StartRewardRoundContinuation(repository, null))
    // 结果交给 AppCoroutines 启动的协程处理
    return AppCoroutines.launch {
        result
            .onSuccess { round ->
            }
            .onError { code, msg ->
            }
    }
}
*/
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
