package app.work

import android.content.Context
import app.hooks.CallbackHandler
import app.repo.calls.CalendarRepository
/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
import app.repo.calls.RefreshTokenCall
*/
import app.speech.ResultMapper
import app.util.Logger2
import com.bridevan.zentarex.network.onError
import com.bridevan.zentarex.network.onSuccess
import com.bridevan.zentarex.network.safeApiCall
import config.BuildFlags
import java.util.concurrent.CancellationException

internal suspend fun CalendarRepository.refreshTokenTask(context: Context): Unit {
    // Exceptions other than cancellation stop here and are not rethrown, so callers never see a
    // refresh failure.
    try {
        // 创建专用的 token 刷新调用
/* Left out of the build: RefreshTokenCall is not in the tree (refreshToken is a repository function) and safeApiCall takes no useCache or call; the call below makes the same request (see README), cannot compile against the served libraries.
        val refreshCall = RefreshTokenCall(this, null)
        safeApiCall(useCache = false, call = refreshCall)
        .onSuccess(ResultMapper(context, 1))
        .onError(CallbackHandler(11))
*/
        safeApiCall(false) { apiService.refreshToken() }
        .onSuccess { ResultMapper(context, 1).invoke(it) }
        .onError { message: String -> CallbackHandler(11).invoke(message) }
    } catch (e: Exception) {
        // 取消异常直接忽略，不记录
        if (e is CancellationException) return

        val message = "刷新token异常: ${e.message}"
        // Logger2 output happens only in debug builds; the stack trace prints in every build.
        if (BuildFlags.debug) {
            Logger2.tag("AppManager").error(null, message)
        }
        e.printStackTrace()
    }
}

/** The coroutine that TokenRefresher launches: one refreshTokenTask call on the given repository. */
class RefreshTokenTask(
    private val repository: CalendarRepository,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = repository.refreshTokenTask(context)
}
