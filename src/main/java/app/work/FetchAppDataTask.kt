package app.work

import app.repo.calls.CalendarRepository
import app.speech.AppCoroutines
import com.bridevan.zentarex.network.onError
import com.bridevan.zentarex.network.onSuccess
import com.bridevan.zentarex.network.safeApiCall

private suspend fun fetchAppDataTask(
): Any? {
    val repository = CalendarRepository()
    // The request finishes in the caller's coroutine before launch, so only result handling runs
    // in the launched one.
    val result = safeApiCall(false) { repository.startRewardRound() }
    // 结果交给 AppCoroutines 启动的协程处理
    return AppCoroutines.launch({ _, _ ->
        result
            .onSuccess { round ->
            }
            .onError { code, msg ->
            }
    }, 0)
}
