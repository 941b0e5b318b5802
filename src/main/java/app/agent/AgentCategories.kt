package app.agent

import androidx.lifecycle.viewModelScope
import com.bridevan.zentarex.network.ApiResult
import kotlinx.coroutines.launch

/**
 * Fetches the categorized agent list (FetchAgentsSuspend) and posts it to agentCategories as a
 * kotlin.Result: the list on success, the error message as a failure otherwise.
 */
suspend fun ChatViewModel.fetchAgentCategories(): ApiResult<*>? {
    val result = FetchAgentsSuspend(this).invoke()
    agentCategories.value = when (result) {
        is ApiResult.Success<*> -> Result.success(result.data)
        is ApiResult.Error -> Result.failure<Any?>(Throwable(result.message))
        else -> Result.failure<Any?>(Throwable("no data"))
    }
    return result
}

/** Runs block in viewModelScope and hands a Success's data to onSuccess, anything else to onError. */
fun ChatViewModel.launchRequest(block: suspend () -> ApiResult<*>?, onSuccess: (Any?) -> Unit, onError: (String) -> Unit) {
    viewModelScope.launch {
        when (val result = block()) {
            is ApiResult.Success<*> -> onSuccess(result.data)
            is ApiResult.Error -> onError(result.message ?: "请求失败")
            else -> onError("请求失败")
        }
    }
}
