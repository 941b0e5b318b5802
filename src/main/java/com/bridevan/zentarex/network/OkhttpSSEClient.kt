/*
 * Keeps at most one open Server-Sent Events stream per shared instance, using the SSE OkHttp
 * client, which has no read timeout. connect cancels any existing stream, opens a new one and
 * forwards its open, event, failure and close callbacks to the caller's listener. The current
 * source lives in one field guarded by the instance's monitor. connect, disconnect and the close
 * and failure callbacks all take that lock before touching it.
 */
package com.bridevan.zentarex.network

import android.content.Context
import okhttp3.Request
import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import okhttp3.sse.EventSources

/**
 * Server-Sent Events（SSE）事件源封装类
 *
 * 用于连接Server-Sent Events（SSE）事件源，并监听事件流。
 */
class OkhttpSSEClient private constructor() {

    companion object {

        private var sharedInstance: OkhttpSSEClient? = null

        val instance: OkhttpSSEClient
            get() {
                // Checks once without the lock and again inside it, so threads racing on the first
                // read still end up with a single instance.
                return sharedInstance ?: synchronized(this) {
                    sharedInstance ?: OkhttpSSEClient().also { sharedInstance = it }
                }
            }

        private const val TAG = "SSEClient"

    }

    /**
     * Server-Sent Events（SSE）连接监听器接口
     *
     * 定义了Server-Sent Events（SSE）连接的监听器接口，包含了连接打开、收到事件、出现错误和连接关闭等事件的回调方法。
     */
    interface SSEConnectListener {
        /**
         * 当SSE连接打开时触发的回调方法。
         *
         * @param eventSource 表示SSE连接的EventSource对象。
         * @param response 表示服务器返回的第一响应。
         */
        fun onOpen(eventSource: EventSource, response: Response)

        /**
         * 当接收到SSE事件时触发的回调方法。
         *
         * @param eventSource 表示SSE连接的EventSource对象。
         * @param id 表示事件的唯一标识符，用于去重和处理事件的顺序。
         * @param type 表示事件的类型，用于区分不同类型的事件。
         * @param data 表示事件的数据内容。
         */
        fun onEvent(eventSource: EventSource, id: String?, type: String?, data: String)

        /**
         * 当SSE连接发生失败时触发的回调方法。
         *
         * @param eventSource 表示SSE连接的EventSource对象。
         * @param t 表示引发失败的异常对象。
         * @param response 表示服务器的失败响应。
         */
        fun onFailure(eventSource: EventSource, t: Throwable?, response: Response?)

        /**
         * 当SSE连接正常关闭时触发的回调方法。
         *
         * @param eventSource 表示SSE连接的EventSource对象。
         */
        fun onClosed(eventSource: EventSource)
    }


    /**
     * The stream this client currently owns, or null after disconnect or once that stream closes
     * or fails.
     */
    private var eventSource: EventSource? = null

    /**
     * 发送异步HTTP请求并建立Server-Sent Events（SSE）连接。
     *
     * 该方法接受一个请求对象，并通过服务器发送事件回调到指定的监听器。
     *
     * @param request 请求对象
     */
    fun connect(mContext: Context, request: Request, listener: SSEConnectListener) {
        // Drops the previous stream before the new listener is built, so the old stream's
        // callbacks no longer match the field.
        disconnect()
        val sseClient = OkhttpClient.sseOkHttpClient
        val ssEventSourceListener = object : EventSourceListener() {
            override fun onOpen(eventSource: EventSource, response: Response) {
                listener.onOpen(eventSource, response)
            }

            override fun onEvent(eventSource: EventSource, id: String?, type: String?, data: String) {
                listener.onEvent(eventSource, id, type, data)
            }

            override fun onClosed(eventSource: EventSource) {
                synchronized(this@OkhttpSSEClient) {
                    // Clears the field only when the closing source is still the current one, so a
                    // late callback from a cancelled older stream cannot wipe out a newer
                    // connection.
                    if (this@OkhttpSSEClient.eventSource == eventSource) {
                        this@OkhttpSSEClient.eventSource = null
                    }
                }
                // The listener is called outside the lock, so its code cannot block connect or
                // disconnect on other threads.
                listener.onClosed(eventSource)
            }

            override fun onFailure(eventSource: EventSource, t: Throwable?, response: Response?) {
                synchronized(this@OkhttpSSEClient) {
                    if (this@OkhttpSSEClient.eventSource == eventSource) {
                        this@OkhttpSSEClient.eventSource = null
                    }
                }
                listener.onFailure(eventSource, t, response)
            }
        }
        synchronized(this) {
            // Cancels again under the lock because another thread may have connected between the
            // earlier disconnect and this point.
            eventSource?.cancel()
            val newEventSource = EventSources.createFactory(sseClient).newEventSource(
                request,
                ssEventSourceListener
            )
            // The request starts when the factory creates the source; callbacks wait on this lock
            // until the assignment is done.
            eventSource = newEventSource
        }
    }

    /**
     * 断开Server-Sent Events（SSE）连接。
     */
    fun disconnect() {
        synchronized(this) {
            eventSource?.cancel()
            eventSource = null
        }
    }
}
