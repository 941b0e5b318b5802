package app.ime

import com.bridevan.zentarex.ui.ime.VoiceInputMethodService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class VoiceImeFlowCollector(
    private val service: VoiceInputMethodService,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends while the session's error flow emits and passes each event to VoiceStateCollector mode 1.
        service.session.errorFlowPublic.collect(VoiceStateCollector(service, 1))
    }
}
