package app.ime

import com.bridevan.zentarex.ui.ime.VoiceInputMethodService
import kotlinx.coroutines.CoroutineScope

class VoiceImeStatusCollector(
    private val service: VoiceInputMethodService,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Suspends while errorEvents emits and passes each error to ErrorLogCollector.
        service.viewModel.errorEvents.collect(ErrorLogCollector)
    }
}
