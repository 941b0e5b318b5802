/*
 * Sends the path string to levelFlow through a suspending emit.
 */
package app.speech

internal suspend fun SpeechRecognitionManager.emitPathSignal(path: String) {
    levelFlow.emit(path)
}
