/*
 * Collects the recorder's audio events through an unlimited buffer, so the recorder never suspends
 * waiting on AudioSender, which receives both IntRefs, the manager and the scope.
 */
package app.speech

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.buffer

class StateObserverCoroutine(
    private val manager: SpeechRecognitionManager,
    private val onStatus: kotlin.jvm.internal.Ref.IntRef,
    private val onError: kotlin.jvm.internal.Ref.IntRef,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        manager.recorder.audioEvent
            .buffer(Channel.UNLIMITED)
            .collect(AudioSender(onStatus, manager, onError, scope))
    }
}
