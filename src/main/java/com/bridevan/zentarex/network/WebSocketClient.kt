/*
 * Keeps at most one live OkHttp WebSocket at a time, stored under a caller-chosen connection id
 * together with the caller's listener. connect starts the socket and marks its id active, OkHttp's
 * callback threads forward events to that listener, and send and isConnected act only on the
 * active id. Every read and write of the map and the active id happens under one lock. Each OkHttp
 * callback first checks that its socket is still the one stored for its id, so events from a
 * replaced or disconnected socket are dropped.
 */
package com.bridevan.zentarex.network

import appconfig.AppConstConfig

import app.util.Logger2 as AppLog

import com.bridevan.zentarex.network.interceptor.CommonInterceptor

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okio.ByteString
import okio.ByteString.Companion.toByteString

/**
 * The private constructor leaves getInstance as the only way to obtain the shared client.
 */
class WebSocketClient private constructor() {

    /**
     * Built on the first connect and then reused for every later connection.
     */
    private var okHttpClient: OkHttpClient? = null
    /**
     * Maps a connection id to its socket and listener; connect adds entries, and disconnect,
     * onClosed or onFailure remove them.
     */
    private val connections = mutableMapOf<String, WebSocketConnection>()
    /**
     * Guards connections and activeConnectionId. JVM monitors are reentrant, so connect can call
     * disconnect, and a listener running under this lock can call send, without deadlock.
     */
    private val lock = Any()

    // 当前活跃的连接ID（同一时刻只允许一个连接）
    @Volatile
    private var activeConnectionId: String? = null

    companion object {
        private const val TAG = "WebSocketClient"

        private var instance: WebSocketClient? = null

        /**
         * Creates the instance lazily and rechecks inside the companion lock, so two threads
         * racing here still get one client.
         */
        fun getInstance(): WebSocketClient {
            return instance ?: synchronized(this) {
                instance ?: WebSocketClient().also { instance = it }
            }
        }
    }

    // WebSocket 监听器接口
    interface WebSocketListener {
        fun onOpen()
        fun onMessage(text: String)
        fun onMessage(bytes: ByteArray)
        fun onClosed(code: Int, reason: String)
        fun onFailure(t: Throwable, response: Response?)
    }

    // WebSocket 连接封装类
    data class WebSocketConnection(
        val webSocket: WebSocket,
        val listener: WebSocketListener,
        val connectionId: String
    )

    /**
     * 发送文本消息
     * @param text 要发送的文本
     * @param connectionId 连接ID，默认为 "default"
     * @return 发送是否成功
     */
    fun send(text: String, connectionId: String = "default"): Boolean {
        /**
         * Sending works only for the active id: a stored id that is not active, or an unknown id,
         * returns false without touching any socket.
         */
        return synchronized(lock) {
            val connection = connections[connectionId]
            if (activeConnectionId == connectionId && connection != null) {
                try {
                    // OkHttp returns false when it cannot enqueue the message, for instance once
                    // the socket is closing or closed.
                    val success = connection.webSocket.send(text)
                    if (!success) {
                        val logMsg = "[$connectionId] 发送文本消息失败"
                        if (AppConstConfig.IS_DEBUG_LOG) {
                            AppLog.getInstance(TAG).w(logMsg)
                        }
                    }
                    success
                } catch (e: Exception) {
                    val logMsg = "[$connectionId] 发送文本消息异常: ${e.message}"
                    if (AppConstConfig.IS_DEBUG_LOG) {
                        AppLog.getInstance(TAG).e(e, logMsg)
                    }
                    false
                }
            } else {
                false
            }
        }
    }

    /**
     * 发送二进制消息
     * @param bytes 要发送的字节数组
     * @param connectionId 连接ID，默认为 "default"
     * @return 发送是否成功
     */
    fun send(bytes: ByteArray, connectionId: String = "default"): Boolean {
        return synchronized(lock) {
            val connection = connections[connectionId]
            if (activeConnectionId == connectionId && connection != null) {
                try {
                    val success = connection.webSocket.send(bytes.toByteString())
                    if (!success) {
                        val logMsg = "[$connectionId] 发送二进制消息失败"
                        if (AppConstConfig.IS_DEBUG_LOG) {
                            AppLog.getInstance(TAG).w(logMsg)
                        }
                    }
                    success
                } catch (e: Exception) {
                    val logMsg = "[$connectionId] 发送二进制消息异常: ${e.message}"
                    if (AppConstConfig.IS_DEBUG_LOG) {
                        AppLog.getInstance(TAG).e(e, logMsg)
                    }
                    false
                }
            } else {
                false
            }
        }
    }

    /**
     * 建立WebSocket连接
     *
     * 注意：同一时刻只允许一个连接，如果已有其他连接则会拒绝新连接请求
     *
     * @param url WebSocket URL
     * @param connectionId 连接ID，用于区分不同连接
     * @param listener 事件监听器
     * @return 如果连接创建成功返回true，否则返回false（已有其他连接）
     */
    fun connect(
        url: String,
        connectionId: String,
        listener: WebSocketListener
    ): Boolean {
        synchronized(lock) {
            // 检查是否已有活跃连接
            val currentActiveId = activeConnectionId
            // Reconnecting with the active id itself is allowed and replaces the old socket. Any
            // other id is refused until the active one ends.
            if (currentActiveId != null && currentActiveId != connectionId) {
                val logMsg =
                    "WebSocket 连接被拒绝：连接 $currentActiveId 正在使用中"
                if (AppConstConfig.IS_DEBUG_LOG) {
                    AppLog.getInstance(TAG).w(logMsg)
                }
                return false
            }

            // 先断开同一 ID 的旧连接
            disconnect(connectionId)

            if (okHttpClient == null) {
                // 创建 OkHttpClient
                val clientBuilder = OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(0, TimeUnit.SECONDS) // WebSocket 不需要读取超时
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)
                    .addInterceptor(CommonInterceptor())
                // A read timeout of 0 means no timeout, so an idle socket waiting for server
                // messages is not dropped.
                okHttpClient = clientBuilder.build()
            }

            val request = Request.Builder()
                .url(url)
                .build()

            // 标记新的活跃连接
            activeConnectionId = connectionId

            // connect still holds the lock here, so callbacks on OkHttp threads block until the
            // map entry below exists. Only then can the identity checks match this socket.
            val ws = okHttpClient!!.newWebSocket(request, object : okhttp3.WebSocketListener() {
                override fun onOpen(webSocket: WebSocket, response: Response) {
                    synchronized(lock) {
                        // 检查是否是当前活跃连接（防止被新连接覆盖）
                        if (activeConnectionId == connectionId && connections[connectionId]?.webSocket === webSocket) {
                            connections[connectionId]?.listener?.onOpen()
                        }
                    }
                }

                // The text is logged before the lock check, so messages from stale sockets still
                // appear in the debug log.
                override fun onMessage(webSocket: WebSocket, text: String) {
                    if (AppConstConfig.IS_DEBUG_LOG) {
                        AppLog.getInstance(TAG).v("onMessage text:$text")
                    }
                    synchronized(lock) {
                        // 检查是否是当前活跃连接
                        if (activeConnectionId == connectionId && connections[connectionId]?.webSocket === webSocket) {
                            connections[connectionId]?.listener?.onMessage(text)
                        }
                    }
                }

                override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
                    synchronized(lock) {
                        // 检查是否是当前活跃连接
                        if (activeConnectionId == connectionId && connections[connectionId]?.webSocket === webSocket) {
                            connections[connectionId]?.listener?.onMessage(bytes.toByteArray())
                        }
                    }
                }

                // Answers the peer's close frame with a normal close (1000), completing the
                // handshake so that OkHttp goes on to report onClosed.
                override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                    webSocket.close(1000, null)
                }

                override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                    synchronized(lock) {
                        // 只有当前活跃连接关闭时才清理状态
                        if (activeConnectionId == connectionId && connections[connectionId]?.webSocket === webSocket) {
                            // Clearing the active id frees the slot so that another id can
                            // connect.
                            activeConnectionId = null
                            connections[connectionId]?.listener?.onClosed(code, reason)
                            connections.remove(connectionId)
                        }
                    }
                }

                // The failure is logged for every socket, current or stale, but only the current
                // one's listener hears about it and loses its entry.
                override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                    val logMsg = "[$connectionId] WebSocket 连接失败: ${t.message}"
                    if (AppConstConfig.IS_DEBUG_LOG) {
                        AppLog.getInstance(TAG).e(t, logMsg)
                    }
                    synchronized(lock) {
                        // 只有当前活跃连接失败时才清理状态
                        if (activeConnectionId == connectionId && connections[connectionId]?.webSocket === webSocket) {
                            activeConnectionId = null
                            connections[connectionId]?.listener?.onFailure(t, response)
                            connections.remove(connectionId)
                        }
                    }
                }
            })

            // activeConnectionId is already set, so until this line the id is active without a map
            // entry. No other thread can observe that gap while the lock is held.
            connections[connectionId] = WebSocketConnection(
                webSocket = ws,
                listener = listener,
                connectionId = connectionId
            )

            // True only means the socket was started; the handshake result arrives later through
            // onOpen or onFailure.
            return true
        }
    }

    /**
     * 断开WebSocket连接
     * @param connectionId 连接ID，默认为 "default"
     */
    fun disconnect(connectionId: String = "default") {
        synchronized(lock) {
            val connection = connections[connectionId]
            if (connection != null) {
                try {
                    // Starts a normal close with code 1000. Errors are only logged, so the entry
                    // is still removed.
                    connection.webSocket.close(1000, "正常关闭")
                } catch (e: Exception) {
                    val msg = "[$connectionId] 关闭 WebSocket 时出错: ${e.message}"
                    if (AppConstConfig.IS_DEBUG_LOG) {
                        AppLog.getInstance(TAG).w(msg)
                    }
                }
                // The entry is removed at once, so the later onClosed for this socket fails the
                // identity check. As a result, the listener's onClosed is not called after a
                // caller-initiated disconnect.
                connections.remove(connectionId)

                // 清除活跃连接标记
                if (activeConnectionId == connectionId) {
                    activeConnectionId = null
                }
            }
        }
    }

    /**
     * 检查连接状态
     * @param connectionId 连接ID，默认为 "default"
     * @return 连接是否活跃
     */
    fun isConnected(connectionId: String = "default"): Boolean {
        // Reports true from the moment connect returns, before the server has accepted the
        // handshake, until the socket closes, fails or is disconnected.
        return synchronized(lock) {
            activeConnectionId == connectionId && connections.containsKey(connectionId)
        }
    }
}
