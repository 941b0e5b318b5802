package app.ime

import com.bridevan.zentarex.ui.ime.VoiceInputMethodService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class VoiceImeStatusCollector(
    private val service: VoiceInputMethodService,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends while errorEvents emits and passes each error to ErrorLogCollector.
        service.viewModel.errorEvents.collect(ErrorLogCollector.INSTANCE)
    }
}
