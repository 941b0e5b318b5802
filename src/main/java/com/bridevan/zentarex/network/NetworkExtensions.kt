/*
 * Turns Retrofit calls that return a wrapped BaseResponse into ApiResult values and offers
 * chainable ways to read them. safeApiCall is the core. It runs the call on the IO dispatcher and
 * hands the response, or any non-cancellation exception, to ApiResponseConverter. When isShowHint
 * is true, it shows any error message as a toast on the main thread. apiCall and apiCallOrNull
 * build on it to return the data directly, throwing NetworkException or yielding null on failure,
 * while the other extensions read a result already in hand.
 */
package com.bridevan.zentarex.network

import android.util.Log
import com.bridevan.zentarex.network.converter.ApiResponseConverter
import config.BuildFlags
import app.speech.AppCoroutines
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response
import app.util.Logger2 as Timber
import app.media.session.ToastUtil

/**
 * 成功/失败回调
 *
 * 使用 sealed class + when 完成分支判定：
 * ```
 * result.onSuccess {
 *     // 成功
 * }.onError { message, code ->
 *     // 失败
 * }
 * ```
 */
inline fun <T> ApiResult<T>.onSuccess(action: (T) -> Unit): ApiResult<T> {
    // Returns the same instance afterwards so calls chain; in result.onSuccess{...}.onError{...}
    // exactly one of the two blocks runs.
    when (this) {
        is ApiResult.Success -> action(data)
        is ApiResult.Error -> Unit
    }
    return this
}

/**
 * 成功/失败回调
 *
 * 使用 sealed class + when 完成分支判定：
 * ```
 * result.onSuccess {
 *     // 成功
 * }.onError { message, code ->
 *     // 失败
 * }
 * ```
 */
inline fun <T> ApiResult<T>.onError(action: (message: String, code: String?) -> Unit): ApiResult<T> {
    // A null message falls back to a fixed default text, so the callback always receives a
    // non-null message.
    when (this) {
        is ApiResult.Success -> Unit
        is ApiResult.Error -> action(message ?: "请求失败", code.toString())
    }
    return this
}

/**
 * 失败回调，只回传错误信息
 */
inline fun <T> ApiResult<T>.onError(action: (message: String) -> Unit): ApiResult<T> {
    when (this) {
        is ApiResult.Success -> Unit
        is ApiResult.Error -> action(message ?: "请求失败")
    }
    return this
}


/**
 * 获取数据，失败时抛出异常
 */
fun <T> ApiResult<T>.getOrThrow(): T {
    return when (this) {
        is ApiResult.Success -> data
        is ApiResult.Error -> throw NetworkException(message, code)
    }
}

/**
 * 获取数据，失败时返回默认值
 *
 * 这是处理 sealed class + when 的便捷方法
 */
fun <T> ApiResult<T>.getOrDefault(defaultValue: T): T {
    return when (this) {
        is ApiResult.Success -> data
        is ApiResult.Error -> defaultValue
    }
}

/**
 * 快速执行API调用
 *
 * @param apiCall API调用的挂起函数
 * @return 返回数据，失败时抛出异常
 */
suspend fun <T> apiCall(
    isShowHint: Boolean = true,
    apiCall: suspend () -> Response<BaseResponse<T>>
): T {
    // Any Error, including one safeApiCall may already have shown as a toast, becomes a thrown
    // NetworkException carrying the same message and code.
    return when (val result = safeApiCall(isShowHint, apiCall)) {
        is ApiResult.Success -> result.data
        is ApiResult.Error -> throw NetworkException(result.message, result.code)
    }
}

/**
 * 快速执行API调用（返回可空）
 *
 * @param apiCall API调用的挂起函数
 * @return 返回数据，失败时返回null
 */
suspend fun <T> apiCallOrNull(
    isShowHint: Boolean = true,
    apiCall: suspend () -> Response<BaseResponse<T>>
): T? {
    return safeApiCall(isShowHint, apiCall).dataOrNull
}

/**
 * 在IO线程执行API调用并转换为ApiResult
 *
 * 失败且 isShowHint 为 true 时，在主线程提示错误信息
 */
suspend fun <T> safeApiCall(
    isShowHint: Boolean = true,
    apiCall: suspend () -> Response<BaseResponse<T>>
): ApiResult<T> = withContext(Dispatchers.IO) {
    try {
        val response = apiCall()
        val convert = ApiResponseConverter.convert(response)
        if (convert is ApiResult.Error && isShowHint) {
            // Toasts must be shown on the main thread, so the IO context is left only for this
            // step and the result is still returned from the IO block.
            withContext(Dispatchers.Main) {
                convert.message?.let { ToastUtil.show(AppCoroutines.getGlobalContext(), it) }
            }
        }
        convert
    } catch (e: Exception) {
        // Rethrown so coroutine cancellation keeps propagating; otherwise a cancelled request
        // would come back as an Error and could show a toast.
        if (e is CancellationException) {
            throw e
        }
        if (BuildFlags.isDebug) {
            Timber.e(e, "网络请求异常")
        }
        val convertExceptions = ApiResponseConverter.convertException<T>(e)
        Log.d("convertException", "safeApiCall: $convertExceptions")
        if (convertExceptions is ApiResult.Error && isShowHint) {
            withContext(Dispatchers.Main) {
                convertExceptions.message?.let { ToastUtil.show(AppCoroutines.getGlobalContext(), it) }
            }
        }
        convertExceptions
    }
}
