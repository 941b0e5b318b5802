/*
 * Sends the workId string to errorFlow through a suspending emit.
 */
package app.speech

internal suspend fun SpeechRecognitionManager.emitWorkSignal(workId: String) {
    errorFlow.emit(workId)
}
