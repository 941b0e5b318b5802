package app.speech

internal suspend fun SpeechRecognitionManager.awaitAndFlush() {
    resultFlow.emit(Unit)
    if (closing) {
        // Rechecked under the lock so only one caller clears closing and calls complete().
        if (synchronized(this) {
                if (!closing) false else {
                    closing = false
                    true
                }
            }) {
            complete()
        }
    }
}
