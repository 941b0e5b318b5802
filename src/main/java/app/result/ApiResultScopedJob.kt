/*
 * An inline CoroutineScope extension that runs a request step, then sends Success data to
 * onSuccess and the Error message, or a fallback text, to onError.
 */
package app.result

import com.bridevan.zentarex.network.ApiResult
import kotlinx.coroutines.CoroutineScope

suspend inline fun <T> CoroutineScope.ApiResultScopedJob(
    source: suspend () -> ApiResult<T>,
    onSuccess: (T) -> Unit,
    onError: (String) -> Unit,
    state: PageViewModel
) {
    val result = source()
    when (result) {
        is ApiResult.Success -> { val data = result.data; onSuccess(data) }
        is ApiResult.Error -> onError(result.message ?: "请求失败")
    }
}
