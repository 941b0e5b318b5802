package app.ime

import com.bridevan.zentarex.ui.ime.VoiceInputMethodService
import kotlinx.coroutines.CoroutineScope

class VoiceImeFlowCollector(
    private val service: VoiceInputMethodService,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Suspends while resultEvents emits and passes each event to VoiceStateCollector mode 1.
        service.viewModel.resultEvents.collect(VoiceStateCollector(service, 1))
    }
}
