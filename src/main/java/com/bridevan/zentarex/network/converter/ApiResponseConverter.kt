/*
 * Turns Retrofit responses whose body is a BaseResponse, and exceptions thrown during calls, into
 * ApiResult values, so callers handle a single result type. HTTP failures carry the HTTP status
 * code. An empty body, a conversion failure, or any throwable other than NetworkException uses
 * code -1.
 */
package com.bridevan.zentarex.network.converter

import config.BuildFlags

import app.util.Logger2 as Logger

import android.util.Log

import com.bridevan.zentarex.network.ApiResult
import com.bridevan.zentarex.network.BaseResponse
import com.bridevan.zentarex.network.NetworkException

import retrofit2.Response

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * 接口返回统一转换：把任意返回注解为 [BaseResponse] 的 Retrofit 响应，归一化成 [ApiResult].
 */
object ApiResponseConverter {

    val TAG = "ApiResponseConverter"

    /**
     * 把 [Response] 转换成 [ApiResult].
     *
     * - HTTP != 2xx => 走网络错误 Error（带 HTTP 状态码和 errorBody 内容）
     * - HTTP 成功但 body 为空 => Error
     * - HTTP 成功 => 由 BaseResponse.toApiResult() 转换
     */
    fun <T> convert(response: Response<BaseResponse<T>>): ApiResult<T> {
        // Status from the raw OkHttp response, used only in the HTTP-failure branch.
        val httpCode = response.raw().code
        try {
            if (!response.raw().isSuccessful) {
                // HTTP 失败时读取 errorBody 作为错误信息
                val errorMessage = response.errorBody()?.string() ?: "网络请求失败"
                Log.e(TAG, "HTTP错误: $httpCode - $errorMessage")
                return ApiResult.Error(errorMessage, httpCode)
            }

            // A null body falls through to the run block. Exceptions from toApiResult or from
            // reading errorBody land in the catch and become code -1.
            return response.body()?.toApiResult()
                ?: run {
                    Log.e(TAG, "响应体为空")
                    ApiResult.Error("响应体为空", code = -1)
                }
        } catch (e: Exception) {
            Log.e("响应转换异常", e.toString())
            return ApiResult.Error(e.message ?: "响应转换失败", code = -1)
        }
    }

    /**
     * 处理所有异常
     */
    fun <T> convertException(throwable: Throwable): ApiResult<T> {
        // NetworkException keeps its own message and code. Anything else becomes code -1 and is
        // logged only when BuildFlags.isDebug is set.
        return when (throwable) {
            is NetworkException -> {
                ApiResult.Error(throwable.message, throwable.code)
            }
            else -> {
                if (BuildFlags.isDebug) {
                    Logger.error(throwable, "网络请求异常", )
                }
                ApiResult.Error(throwable.message ?: "网络请求失败", code = -1)
            }
        }
    }

    /**
     * 获取泛型类型
     */
    fun getGenericType(type: Type): Type? {
        // Returns the first type argument, e.g. BaseResponse<User> gives User. A non-parameterized
        // type gives null.
        return if (type is ParameterizedType) {
            type.actualTypeArguments.firstOrNull()
        } else {
            null
        }
    }
}
