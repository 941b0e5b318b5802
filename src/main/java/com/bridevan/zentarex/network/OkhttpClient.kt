/*
 * Holds four lazily built OkHttp clients, each tuned for one kind of traffic: ordinary API calls,
 * large file transfers, media playback and long-lived SSE streams. Each public property builds its
 * client on first read through a private factory and returns that same instance on later reads.
 * The factories differ only in timeouts, interceptor and, for SSE, connection pool and retry
 * settings.
 */
package com.bridevan.zentarex.network

import com.bridevan.zentarex.network.interceptor.CommonInterceptor
import com.bridevan.zentarex.network.interceptor.PlayerHeaderInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient

object OkhttpClient {

    /**
     * 默认超时：连接 60s / 读 600s / 写 300s
     */
    private var defaultClient: OkHttpClient? = null

    /**
     * Cached after the first read, so every caller shares one client and its connection pool.
     */
    val okHttpClient: OkHttpClient
        get() {
            if (defaultClient == null) {
                defaultClient = createDefaultHttpClient()
            }
            return defaultClient!!
        }

    /**
     * 专门给Sse使用的Okhttp
     */
    private var sseClient: OkHttpClient? = null

    val sseOkHttpClient: OkHttpClient
        get() {
            if (sseClient == null) {
                sseClient = createSseHttpClient()
            }
            return sseClient!!
        }


    /**
     * 专门给播放器使用的Okhttp
     */
    private var mediaClient: OkHttpClient? = null

    val mediaOkHttpClient: OkHttpClient
        get() {
            if (mediaClient == null) {
                mediaClient = createMediaHttpClient()
            }
            return mediaClient!!
        }

    /**
     * 专门给文件使用的okhttp，适用于大文件下载和上传，读超时时间更长
     */
    private var fileClient: OkHttpClient? = null

    val fileOkHttpClient: OkHttpClient
        get() {
            if (fileClient == null) {
                fileClient = createFileHttpClient()
            }
            return fileClient!!
        }


    /**
     * 创建Okhttp
     *
     * 连接：60秒
     * 读：600秒
     * 写：300秒
     */
    private fun createDefaultHttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        // The connection timeout is 60 seconds in every factory; only the read and write timeouts
        // and the other settings differ.
        builder.connectTimeout(60, TimeUnit.SECONDS)
        builder.readTimeout(600, TimeUnit.SECONDS)
        builder.writeTimeout(300, TimeUnit.SECONDS)
        builder.addInterceptor(CommonInterceptor())
        return builder.build()
    }

    /**
     * 创建Okhttp
     *
     * 连接：60秒
     * 读：1800秒
     * 写：300秒
     */
    private fun createFileHttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        builder.connectTimeout(60, TimeUnit.SECONDS)
        // 30 * 60 gives 1800 seconds, three times the default read timeout, so slow large
        // downloads are not cut off.
        builder.readTimeout(30 * 60, TimeUnit.SECONDS)
        builder.writeTimeout(300, TimeUnit.SECONDS)
        builder.addInterceptor(CommonInterceptor())
        return builder.build()
    }

    /**
     * 创建Okhttp
     *
     * 连接：60秒
     * 读：600秒
     * 写：300秒
     */
    private fun createMediaHttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        builder.connectTimeout(60, TimeUnit.SECONDS)
        builder.readTimeout(600, TimeUnit.SECONDS)
        builder.writeTimeout(300, TimeUnit.SECONDS)
        // Uses PlayerHeaderInterceptor instead of CommonInterceptor, and passes that object as is
        // rather than constructing a new one.
        builder.addInterceptor(PlayerHeaderInterceptor)
        return builder.build()
    }

    /**
     * 创建可无限期阻塞的http
     *
     * 连接：60秒
     * 读：无限
     * 写：无限
     */
    private fun createSseHttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        builder.connectTimeout(60, TimeUnit.SECONDS)
        // In OkHttp a timeout of 0 means no timeout, so a stream that stays quiet between events
        // is never closed by the client.
        builder.readTimeout(0, TimeUnit.SECONDS)
        builder.writeTimeout(0, TimeUnit.SECONDS)
        // SSE 连接不在连接池中保留空闲连接
        builder.connectionPool(ConnectionPool(0, 2, TimeUnit.MINUTES))
        // Lets OkHttp retry the request after certain connection failures.
        builder.retryOnConnectionFailure(true)
        builder.addInterceptor(CommonInterceptor())
        return builder.build()
    }


}
