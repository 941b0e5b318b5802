/*
 * Represents a finished call as Success, holding data and an optional message, or Error. The
 * derived properties read either side without a when, giving null for the side that is absent.
 */
package com.bridevan.zentarex.network

/**
 * API 结果结构
 */
sealed class ApiResult<out T> {
    data class Success<out T>(val data: T, val message: String? = null) : ApiResult<T>()
    /**
     * code defaults to -1. errorCode returns this value, and a fixed 200 for any Success.
     */
    data class Error(val message: String?, val code: Int = -1) : ApiResult<Nothing>()


    // 成功信息获取
    val successMessage: String?
        get() = when (this) {
            is Success -> message
            is Error -> null
        }

    // 错误信息获取
    val errorMessage: String?
        get() = when (this) {
            is Success -> null
            is Error -> message
        }

    // 错误码获取
    val errorCode: Int
        get() = when (this) {
            is Success -> 200
            is Error -> code
        }

    // 数据获取（失败时返回 null）
    val dataOrNull: T?
        get() = when (this) {
            is Success -> data
            is Error -> null
        }

    // 是否成功
    val isSuccess: Boolean
        get() = this is Success
}
