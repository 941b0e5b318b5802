package app.ime

import com.bridevan.zentarex.ui.ime.VoiceInputMethodService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class VoiceImeStatusCollector(
    private val service: VoiceInputMethodService,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends while the session's level flow emits and passes each error to ErrorLogCollector.
        service.session.levelFlowPublic.collect(ErrorLogCollector.INSTANCE)
    }
}
