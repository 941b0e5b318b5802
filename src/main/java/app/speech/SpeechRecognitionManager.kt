/*
 * Manages a voice recognition session: it opens a WebSocket to the speech endpoint, drives the
 * recorder, and publishes status, text, level and error events through flows. The companion keeps
 * either one shared manager (getInstance) or one manager per session id (getOrCreate/release).
 * Work runs in a Main-dispatcher scope with a SupervisorJob, so one failing child does not cancel
 * the others. start runs StartRecognitionCoroutine, launchRecognition runs StateObserverCoroutine
 * on IO, and stop hands TRANSCRIBING sessions to CloseSocketCoroutine. The flags starting,
 * completing and handlingError stop start, complete and handleError from re-entering.
 */
package app.speech

import app.speech.RecognitionStatus.*
import app.speech.ResultMode.*
import app.speech.AudioRecorderManager as recordModel
import app.util.Logger2 as Logger
import config.AppSettings
import config.BuildFlags as BuildConfig
import com.bridevan.zentarex.R
import com.bridevan.zentarex.network.WebSocketClient
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import java.util.LinkedHashMap

/**
 * 语音识别管理器，管理录音和 WebSocket 连接逻辑。
 */
class SpeechRecognitionManager(
    @JvmField val sessionId: String,
    @JvmField val mode: ResultMode
) {
    // 实例管理
    companion object Factory {
        /**
         * Single shared manager used by getInstance; it is separate from the per-session map.
         */
        private var instance: SpeechRecognitionManager? = null

        /**
         * Per-session managers keyed by session id; entries are added by getOrCreate and removed
         * by release.
         */
        private val instances = LinkedHashMap<String, SpeechRecognitionManager>()

        // 获取或创建实例
        fun getInstance(sessionId: String, mode: ResultMode): SpeechRecognitionManager {
            // After the first call, later calls return that same manager and ignore their
            // sessionId and mode.
            return instance ?: SpeechRecognitionManager(sessionId, mode).also { instance = it }
        }

        /** One manager per input-method instance, in DELAYED mode: text is committed once at the end. */
        fun getOrCreate(sessionId: String): SpeechRecognitionManager =
            instances.getOrPut(sessionId) { SpeechRecognitionManager(sessionId, DELAYED) }

        /** Releases and forgets the manager kept under [sessionId]. */
        fun release(sessionId: String) {
            // An unknown id makes remove return null, so nothing is released.
            instances.remove(sessionId)?.release()
        }
    }

    // 录音器和 WebSocket 客户端
    val recorder = recordModel.getInstance()
    /**
     * One client shared by all managers; each connection is told apart by sessionId.
     */
    @JvmField val webSocketClient = WebSocketClient.getInstance()

    // 协程作用域
    @JvmField val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    // 协程任务
    var recognitionJob: Job? = null
    /**
     * Cancelled and cleared by release together with recognitionJob.
     */
    var keepAliveJob: Job? = null

    // 状态管理
    @JvmField val stateFlow = MutableStateFlow(RecognitionStatus.IDLE)
    /**
     * Holds live text in REALTIME mode; DELAYED mode accumulates into finalText instead, as
     * resetTexts shows.
     */
    @JvmField val textFlow = MutableStateFlow("")
    /**
     * These shared flows have no replay, so an event emitted while nothing collects is lost.
     */
    val resultFlow = MutableSharedFlow<Unit>()
    val levelFlow = MutableSharedFlow<String>()
    val errorFlow = MutableSharedFlow<String>()

    // 标志位
    @Volatile
    var starting: Boolean = false
    /**
     * resetTexts clears this in both modes.
     */
    @JvmField var partialText: String = ""
    @JvmField var finalText: String = ""
    /**
     * Set to the start time while awaitDone is waiting and reset to 0 afterwards.
     */
    @Volatile
    private var lastActiveTime: Long = 0L
    val startTimeoutMs = 30000L
    /**
     * Poll step for awaitDone; a 5000 ms wait checks the status about 50 times.
     */
    val pollIntervalMs = 100L

    @Volatile
    var closing = false
    /**
     * Stays true only while complete is running, so a second concurrent call returns at once.
     */
    @Volatile
    private var completing = false
    @Volatile
    private var handlingError = false // 防止重复处理错误

    // 对外公开的只读流
    val stateFlowPublic = stateFlow.asStateFlow()
    /** Writable recognition status, for observers that reset USAGE_LIMIT_EXCEEDED. */
    val statusState: MutableStateFlow<RecognitionStatus> get() = stateFlow

    val textFlowPublic = textFlow.asStateFlow()

    val resultFlowPublic = resultFlow.asSharedFlow()

    val levelFlowPublic = levelFlow.asSharedFlow()
    val errorFlowPublic = errorFlow.asSharedFlow()

    fun connect(): Boolean {
        // 构建连接参数
        val baseUrl = AppSettings.baseUrl.replaceFirst("http", "ws") + "/api/speech/ws"
        // Session ids starting with "ime_" are sent as the TypeFree source; all others are sent as
        // ChatBox.
        val source = if (sessionId.startsWith("ime_")) "TypeFree" else "ChatBox"
        val language = AppSettings.getLanguage()

        // 添加 token 参数
        val token ="Bearer ${AppSettings.getToken()}"
        val tokenParam = "source=$source&token=$token&language_code=$language"
        // If the base URL already has a query, the parameters are joined with "&"; otherwise "?"
        // starts the query.
        val separator = if (baseUrl.contains("?")) "&" else "?"
        val url = "$baseUrl$separator$tokenParam"

        // The log masks the whole "Bearer <token>" text, not just the token.
        if (BuildConfig.DEBUG) {
            // 日志中隐藏 token
            Logger.getLogger("SpeechRecognitionManager").v(url.replace(token, "Bearer ***"))
        }

        // Returns the client's own success result; the listener gets this manager so socket events
        // can update its state.
        return webSocketClient.connect(url, sessionId, SpeechSocketListener(this))
    }

    // 公共错误处理
    fun handleError(message: String) {
        // 防止重复处理错误
        synchronized(this) {
            // A concurrent second call returns here; the flag is cleared in finally, so a later
            // error is handled again.
            if (handlingError) {
                return
            }
            handlingError = true
        }

        try {
            // ERROR is set at once, before the asynchronous emit and reset run.
            stateFlow.value = ERROR

            if (message.isNotBlank()) {
                scope.launch {
                    errorFlow.emit(message)
                }
            }

            // 清理资源
            release()

            // 重置状态
            scope.launch {
                // Runs after release; it goes back to IDLE only if the status is still ERROR, so a
                // status set in between is kept.
                resetTexts()
                if (stateFlow.value == ERROR) stateFlow.value = IDLE
            }
        } catch (e: Exception) {
            val msg = "处理错误和重置状态时出错: ${e.message}"
            if (BuildConfig.DEBUG) {
                Logger.getLogger("SpeechRecognitionManager").e(e, msg)
            }
            // Any failure during cleanup still leaves the manager in IDLE, where start accepts a
            // new session.
            stateFlow.value = IDLE
        } finally {
            synchronized(this) {
                handlingError = false
            }
        }
    }



    // 处理额度耗尽情况
    fun handleUsageLimit(message: String) {
        // Resources are released first. USAGE_LIMIT_EXCEEDED stays set until an observer resets it
        // through statusState, and start refuses to run until the status is IDLE.
        release()
        stateFlow.value = USAGE_LIMIT_EXCEEDED

        val finalMessage = if (message.isBlank()) {
            // A blank message is replaced by the localized usage-limit text.
            AppCoroutines.getGlobalContext().getString(R.string.usage_limit_exceeded_message)
        } else {
            message
        }

        scope.launch {
            errorFlow.emit(finalMessage)
        }
    }

    /**
     * 启动语音识别主逻辑
     */
    fun launchRecognition() {
        // Fresh counters for each launch, so both counts start at zero; IntRef lets the observer
        // coroutine update them in place.
        val sentCount = kotlin.jvm.internal.Ref.IntRef()
        val sendFailCount = kotlin.jvm.internal.Ref.IntRef()
        // Runs on IO instead of the scope's Main dispatcher; the job is stored so release can
        // cancel it.
        recognitionJob = scope.launch(Dispatchers.IO, block = StateObserverCoroutine(this, sentCount, sendFailCount))
    }



    /**
     * 等待识别结束，直到收到 'done' 消息。
     */
    suspend fun awaitDone(maxWaitTimeMs: Long): Boolean {
        val startTime = System.currentTimeMillis()
        lastActiveTime = startTime

        var done = false
        try {
            // If COMPLETED never arrives, withTimeout throws once the time is up; for example,
            // 3000 ms gives about 30 polls and then a false result.
            done = withTimeout(maxWaitTimeMs) {
                // 轮询直到识别完成
                while (stateFlow.value != COMPLETED) {
                    delay(pollIntervalMs)
                }
                true
            }
        } catch (e: TimeoutCancellationException) {
            // 超时未收到 'done' 消息
            val waitedMs = System.currentTimeMillis() - startTime
        } catch (e: CancellationException) {
            // This catch must follow the timeout catch, because TimeoutCancellationException is a
            // CancellationException; real cancellation of the caller is rethrown.
            throw e
        } catch (e: Exception) {
            if (BuildConfig.DEBUG) {
                val msg = "等待 'done' 消息时出错: ${e.message}"
                Logger.getLogger("SpeechRecognitionManager").e(e, msg)

            }
        } finally {
            lastActiveTime = 0L
        }
        return done
    }

    /**
     * 释放语音识别资源
     */
    fun release() {
        // 停止录音
        try {
            // Each step has its own try, so a recorder failure still lets the socket disconnect
            // and the jobs be cancelled.
            recorder.stop(sessionId)
        } catch (e: Exception) {
            if (BuildConfig.DEBUG) {
                val msg = "[$sessionId] 停止录音时出错: ${e.message}"
                Logger.getLogger("SpeechRecognitionManager").w(msg)
            }
        }

        // 断开WebSocket连接
        try {
            webSocketClient.disconnect(sessionId)
        } catch (e: Exception) {
            if (BuildConfig.DEBUG) {
                val msg = "[$sessionId] 断开 WebSocket 时出错: ${e.message}"
                Logger.getLogger("SpeechRecognitionManager").w(msg)
            }
        }

        // 取消协程任务
        recognitionJob?.cancel()
        recognitionJob = null
        keepAliveJob?.cancel()
        keepAliveJob = null
    }

    // 重置文本
    fun resetTexts() {
        // DELAYED clears the accumulated finalText; REALTIME clears the observed textFlow.
        if (mode == DELAYED) {
            finalText = ""
        } else {
            textFlow.value = ""
        }
        partialText = ""
    }

    // 完成识别并重置状态
    fun complete() {
        synchronized(this) {
            if (completing) return // 防重复调用
            completing = true
        }

        try {
            stateFlow.value = COMPLETED
            // Only the WebSocket is disconnected here; the recorder and jobs are not touched.
            webSocketClient.disconnect(sessionId) // 直接断开连接

            // 重置状态
            if (mode == REALTIME) {
                // DELAYED mode keeps finalText at this point; only REALTIME text is cleared.
                textFlow.value = ""
            }

            scope.launch {
                // The status reset is left to resetStatusDelayed in a coroutine, so complete
                // returns without waiting.
                resetStatusDelayed()
            }
        } catch (e:Exception) {
            val msg="处理完成和重置状态时出错: ${e.message}"
            if (BuildConfig.DEBUG) {
                Logger.getLogger("SpeechRecognitionManager").e(e, msg)

            }
            stateFlow.value = IDLE
        } finally {
            synchronized(this) {
                completing = false
            }
        }
    }



    // 启动语音识别
    fun start() {
        // Starting is allowed only from IDLE, which includes after an error or usage-limit reset.
        if (stateFlow.value != IDLE) {
            val msg="[$sessionId] 语音识别已在进行中，当前状态: ${stateFlow.value}"
            if (BuildConfig.DEBUG) {
                Logger.getLogger("SpeechRecognitionManager").w(msg)
            }
            return
        }
        if(starting){
            val msg="[$sessionId] 语音识别正在启动中，请勿重复调用"
            if (BuildConfig.DEBUG) {
                Logger.getLogger("SpeechRecognitionManager").w(msg)
            }
            return
        }
        // Set before launching and cleared in finally, whether the start coroutine finishes,
        // throws or is cancelled.
        starting=true

        scope.launch {
            try {
                // Runs inside the launched coroutine with that coroutine's scope as the receiver.
                StartRecognitionCoroutine(this@SpeechRecognitionManager).invoke(this)
            } finally {
                starting = false
            }
        }
    }

    // 停止语音识别
    fun stop() {
        val currentState = stateFlow.value
        // Stopping in these states does nothing.
        if (currentState == IDLE || currentState == CLOSING || currentState == COMPLETED) {
            return
        }
        if (currentState == TRANSCRIBING) {
            // In TRANSCRIBING, only the socket-close coroutine runs and release is not called
            // here; any other active status, such as ERROR or USAGE_LIMIT_EXCEEDED, is released
            // below.
            scope.launch(block = CloseSocketCoroutine(this))
            return
        }
        scope.launch {
            release()
        }
    }


}
