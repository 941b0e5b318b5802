package app.speech

import kotlinx.coroutines.flow.first

/**
 * 等待事件流发出第一个值后返回 true
 */
suspend fun SpeechRecognitionManager.recordingWatchdog(): Boolean {
    // Suspends until eventFlow emits, then always returns true.
    recorder.audioEvent.first()
    return true
}
