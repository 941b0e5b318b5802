package app.result

import com.bridevan.zentarex.network.ApiResult

suspend fun <T> ApiResultCallbackJob(
    source: suspend () -> ApiResult<T>,
    onSuccess: (T) -> Unit,
    onError: (String) -> Unit,
    state: PageViewModel
) {
    // A null error message is replaced by the fallback text, so onError always gets a string.
    val result = source()
    when (result) {
        is ApiResult.Success -> { val data = result.data; onSuccess(data) }
        is ApiResult.Error -> onError(result.message ?: "请求失败")
    }
}
