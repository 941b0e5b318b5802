package app.ime

import app.speech.AudioRecorderManager
import com.bridevan.zentarex.ui.ime.VoiceInputMethodService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class VoiceImeSessionCollector(
    private val service: VoiceInputMethodService,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends on the recorder's recordingState and passes each state to VoiceStateCollector mode
        // 2.
        AudioRecorderManager.getInstance().recordingState.collect(VoiceStateCollector(service, 2))
    }
}
