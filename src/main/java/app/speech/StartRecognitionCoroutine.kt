/*
 * Starts a recognition session. It clears the earlier text, starts the recorder, opens the socket
 * and polls until the socket reports connected, then launches recognition and the recorder-error
 * collector. Each failure ends in handleError with a localized string: the recorder refusing, the
 * connect call refusing, the poll timing out, or an exception being thrown. The finally block
 * clears starting on every exit, cancellation included, so a new start can be attempted.
 */
package app.speech

import androidx.core.content.ContextCompat
import app.util.Logger2
import config.BuildFlags
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class StartRecognitionCoroutine(
    private val manager: SpeechRecognitionManager,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            manager.partialText = ""
            manager.finalText = ""
            // Only REALTIME mode empties textFlow; in other modes it keeps its value.
            if (manager.mode == ResultMode.REALTIME) {
                manager.textFlow.value = ""
            }
            manager.stateFlow.value = RecognitionStatus.CONNECTING
            // The recorder starts before any connection attempt; if it refuses, no socket is
            // opened.
            if (!manager.recorder.start(manager.sessionId)) {
                val msg = "[${manager.sessionId}] 启动录音失败"
                if (BuildFlags.DEBUG) {
                    Logger2.tag("SpeechRecognitionManager").error(null, msg)
                }
                manager.handleError(
                    ContextCompat.getString(
                        AppCoroutines.getGlobalContext(),
                        2131886324,
                    ),
                )
                return
            }
            if (manager.connect()) {
                // 轮询等待 WebSocket 连接建立
                val maxAttempts = (manager.startTimeoutMs / manager.pollIntervalMs).toInt()
                var attempt = 0
                while (!manager.webSocketClient.isConnected(manager.sessionId) && attempt < maxAttempts) {
                    delay(manager.pollIntervalMs)
                    attempt++
                }
                // Checked again because the loop also ends when the attempts run out.
                if (!manager.webSocketClient.isConnected(manager.sessionId)) {
                    val msg = "[${manager.sessionId}] WebSocket 连接超时"
                    if (BuildFlags.DEBUG) {
                        Logger2.tag("SpeechRecognitionManager").error(null, msg)
                    }
                    manager.handleError(
                        ContextCompat.getString(
                            AppCoroutines.getGlobalContext(),
                            2131886543,
                        )
                    )
                    return
                }
                manager.launchRecognition()
                // The job that collects recorder errors is stored in keepAliveJob, which
                // CloseSocketCoroutine cancels when closing.
                manager.keepAliveJob = manager.scope.launch(block = EventCollectorCoroutine(manager))
            } else {
                val msg = "[${manager.sessionId}] WebSocket 连接失败（可能被其他实例占用）"
                if (BuildFlags.DEBUG) {
                    Logger2.tag("SpeechRecognitionManager").error(null, msg)
                }
                manager.handleError(
                    ContextCompat.getString(
                        AppCoroutines.getGlobalContext(),
                        2131886544,
                    ),
                )
            }
        } catch (e: CancellationException) {
            // Rethrown so a cancelled start is not reported as an error; the finally block still
            // runs.
            throw e
        } catch (e: Exception) {
            val msg = "[${manager.sessionId}] 启动语音识别失败: ${e.message}"
            if (BuildFlags.DEBUG) {
                Logger2.tag("SpeechRecognitionManager").error(e, msg)
            }
            manager.handleError(
                ContextCompat.getString(
                    AppCoroutines.getGlobalContext(),
                    2131886324,
                ),
            )
        } finally {
            manager.starting = false
        }
    }
}
