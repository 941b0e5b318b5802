/*
 * Holds the server envelope and converts it to ApiResult, where code 0 means business success.
 */
package com.bridevan.zentarex.network

import com.bridevan.zentarex.R
import app.speech.AppCoroutines

/**
 * API 标准响应体结构
 * @param code 业务状态码，0表示成功
 * @param status 状态描述
 * @param message 响应消息
 * @param data 业务数据
 */
data class BaseResponse<T>(
    val code: Int,
    val status: String,
    val message: String?,
    val data: T?
) {
    /**
     * 业务是否成功
     */
    val isSuccess: Boolean get() = code == 0

    /**
     * 将网络响应转换为 ApiResult
     */
    fun toApiResult(): ApiResult<T> {
        return if (isSuccess) {
            // Code 0 with null data still becomes Error, carrying the data_is_null text and code
            // 0, so Success always has non-null data.
            if (data != null) {
                ApiResult.Success(data, message)
            } else {
                ApiResult.Error(
                    message = AppCoroutines.getGlobalContext().getString(R.string.data_is_null) ?: "data is null",
                    code = code
                )
            }
        } else {
            // Non-zero codes pass the server message and code through unchanged, even when data is
            // present.
            ApiResult.Error(
                message = message,
                code = code
            )
        }
    }
}
