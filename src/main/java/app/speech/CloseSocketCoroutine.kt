/*
 * Stops a running recognition session. It halts the recorder and its side jobs, sends an "end"
 * message over the socket, and then waits for the final result before releasing the manager. The
 * closing flag is set before the wait, and its value afterwards shows whether the release still
 * falls to this coroutine.
 */
package app.speech

import app.util.Logger2
import config.BuildFlags
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class CloseSocketCoroutine(
    private val manager: SpeechRecognitionManager,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // 发送 end 后等待服务端返回最终 done 结果（最多 30 秒），再关闭连接与释放资源
            manager.stateFlow.value = RecognitionStatus.CLOSING
            // Audio is stopped and both jobs are cancelled before "end" is sent, so no further
            // audio or recorder errors follow the end message.
            manager.recorder.stop(manager.sessionId)
            manager.recognitionJob?.cancel(null)
            manager.recognitionJob = null
            manager.keepAliveJob?.cancel(null)
            manager.keepAliveJob = null
            val message = org.json.JSONObject()
            message.put("type", "end")
            manager.webSocketClient.send(message.toString(), manager.sessionId)
            manager.closing = true
            val completed = manager.awaitDone(30000L)
            if (!completed) {
                // On timeout the flag is reset, release() is called here and the state returns to
                // IDLE, as the released socket reports no close.
                manager.closing = false
                manager.release()
                manager.stateFlow.value = RecognitionStatus.IDLE
                return
            }
            // Closing is still true after a completed wait only if nothing cleared it meanwhile,
            // so this coroutine must do the release itself.
            if (manager.closing) {
                manager.closing = false
                manager.release()
                return
            }
            // 断开已由 handleDoneMessageReceived 处理，此处跳过重复执行
            if (BuildFlags.DEBUG) {
                Logger2.tag("SpeechRecognitionManager").info("已由 handleDoneMessageReceived 处理断开连接，跳过重复执行")
            }
        } catch (e: CancellationException) {
            // Rethrown so that cancelling this job is not reported as a recognition error.
            throw e
        } catch (e: Exception) {
            // An exception without a message is passed on as the text "null".
            manager.handleError(e.message.toString())
        }
    }
}
