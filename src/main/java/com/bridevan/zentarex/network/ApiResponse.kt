/*
 * Models a request as Success with data, Error with code and message, or Loading.
 */
package com.bridevan.zentarex.network

/**
 * 网络请求结果密封类
 */
sealed class ApiResponse<out T> {
    data class Success<out T>(val data: T) : ApiResponse<T>()
    data class Error(val code: Int, val message: String) : ApiResponse<Nothing>()
    object Loading : ApiResponse<Nothing>()
}
