package app.speech

import kotlinx.coroutines.flow.first

/**
 * 等待事件流发出第一个值后返回 true
 */
suspend fun SpeechRecognitionManager.recordingWatchdog(): Boolean {
    // Suspends until eventFlow emits, then always returns true.
/* Left out of the build: the manager has no eventFlow or lastSpeechTime; it waits on the recorder's audio events below (see README), cannot compile against the served libraries.
    eventFlow.first()
    val timeSinceLastSpeech = System.currentTimeMillis() - lastSpeechTime
*/
    recorder.audioEvent.first()
    return true
}
