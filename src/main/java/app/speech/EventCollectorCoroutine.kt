/*
 * Forwards every recorder error event to a kind-0 UiUpdateCollector until the job is cancelled or
 * the flow ends.
 */
package app.speech

import kotlinx.coroutines.CoroutineScope

class EventCollectorCoroutine(
    private val manager: SpeechRecognitionManager,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        manager.recorder.errorEvent.collect(UiUpdateCollector(0, manager))
    }
}
