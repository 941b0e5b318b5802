/*
 * Runs a request step once and routes its ApiResult: Success data goes to onSuccess, and Error
 * goes to onError with its message, or a fixed fallback text when the message is null. The class
 * wraps this as a no-argument suspend job.
 */
package app.result

import com.bridevan.zentarex.network.ApiResult

suspend fun <T> ApiResultCallbackJob(
    source: suspend () -> ApiResult<T>,
    onSuccess: (T) -> Unit,
    onError: (String) -> Unit,
    state: PageViewModel
) {
    // Exceptions thrown by source are not caught here and reach the caller.
    val result = source()
    when (result) {
        is ApiResult.Success -> { val data = result.data; onSuccess(data) }
        is ApiResult.Error -> onError(result.message ?: "请求失败")
    }
}

/** The job PageViewModel hands to LoadingStateToggler: one ApiResultCallbackJob call. */
class ApiResultCallbackJob<T>(
    private val source: suspend () -> ApiResult<T>,
    private val onSuccess: (T) -> Unit,
    private val onError: (String) -> Unit,
    private val state: PageViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = ApiResultCallbackJob(source, onSuccess, onError, state)
}
