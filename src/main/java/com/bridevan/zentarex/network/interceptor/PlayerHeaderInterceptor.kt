/*
 * Injects a replaceable set of HTTP headers into every request passing through it. setHeaders
 * swaps the whole map at once, and intercept reads the current map for each request.
 */
package com.bridevan.zentarex.network.interceptor

import okhttp3.Interceptor
import okhttp3.Response

import okhttp3.internal.http.RealInterceptorChain

import kotlin.jvm.Volatile

/**
 * 把通过 [setHeaders] 设置的 HTTP 头注入到经过本拦截器的请求中。
 */
object PlayerHeaderInterceptor : Interceptor {

    @Volatile
    private var headers: Map<String, String>? = null

    /**
     * 设置要注入的头。传 null 或空表示不注入。线程安全（多线程写 volatile + 只读遍历）。
     */
    fun setHeaders(newHeaders: Map<String, String>?) {
        headers = if (newHeaders.isNullOrEmpty()) null else newHeaders
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val realChain = chain as RealInterceptorChain
        val builder = realChain.request().newBuilder()
        // header() replaces any existing value of the same name. With no map set, the request goes
        // out with its original headers.
        headers?.forEach { (k, v) -> builder.header(k, v) }
        return realChain.proceed(builder.build())
    }
}
