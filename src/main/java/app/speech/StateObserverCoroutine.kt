package app.speech

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.buffer

class StateObserverCoroutine(
    private val manager: SpeechRecognitionManager,
    private val onStatus: L9.q_2,
    private val onError: L9.q_2,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Unlimited buffer, so a slow send never suspends the recorder's emitter and audio chunks
        // queue without bound.
        manager.recorder.audioSink
            .buffer(Channel.UNLIMITED)
            .collect(AudioSender(onStatus, manager, onError, scope))
    }
}
