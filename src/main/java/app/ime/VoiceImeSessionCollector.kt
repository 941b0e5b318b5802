package app.ime

import app.speech.AudioRecorderManager
import com.bridevan.zentarex.ui.ime.VoiceInputMethodService
import kotlinx.coroutines.CoroutineScope

class VoiceImeSessionCollector(
    private val service: VoiceInputMethodService,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Suspends on the recorder's stateHolder and passes each state to VoiceStateCollector mode
        // 2.
        AudioRecorderManager.getInstance().stateHolder.collect(VoiceStateCollector(service, 2))
    }
}
