/*
 * Emits Unit on resultFlow, then, if closing is set, clears it and calls complete; the
 * AwaitAndFlush class wraps this call as a suspend lambda.
 */
package app.speech

internal suspend fun SpeechRecognitionManager.awaitAndFlush() {
    resultFlow.emit(Unit)
    if (closing) {
        // closing is checked again under the lock so that only one racing caller clears it and
        // calls complete.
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

/** The coroutine SpeechSocketListener launches on a "done" message: one awaitAndFlush call. */
class AwaitAndFlush(
    private val manager: SpeechRecognitionManager,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = manager.awaitAndFlush()
}
