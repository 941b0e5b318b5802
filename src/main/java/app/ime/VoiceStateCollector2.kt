package app.ime

import com.bridevan.zentarex.ui.ime.VoiceInputMethodService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class VoiceStateCollector2(
    private val service: VoiceInputMethodService,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends while the session state emits and passes each state to VoiceStateCollector mode 0.
        service.session.stateFlowPublic.collect(VoiceStateCollector(service, 0))
    }
}
