/*
 * After 100 ms, moves stateFlow from COMPLETED back to IDLE; any other state is left unchanged.
 */
package app.speech

import kotlinx.coroutines.delay

internal suspend fun SpeechRecognitionManager.resetStatusDelayed() {
    delay(100L)
    // 完成状态恢复为空闲
    if (stateFlow.value == RecognitionStatus.COMPLETED) {
        stateFlow.value = RecognitionStatus.IDLE
    }
}
