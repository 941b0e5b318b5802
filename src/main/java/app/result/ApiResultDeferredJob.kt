package app.result

import com.bridevan.zentarex.network.ApiResult

suspend fun <T> ApiResultDeferredJob(
    source: suspend () -> ApiResult<T>,
    onSuccess: (T) -> Unit,
    onError: (String) -> Unit,
    state: PageViewModel
) {
    // An exception thrown by source propagates, and then neither callback runs.
    val result = source()
    when (result) {
        is ApiResult.Success -> { val data = result.data; onSuccess(data) }
        is ApiResult.Error -> onError(result.message ?: "请求失败")
    }
}
