package app.chat3

import kotlinx.coroutines.CoroutineScope

/** Collects [SpeechRecognitionManager.textFlowPublic] into the ask input text. */
class StartSessionObserverTask(private val vm: AskInputViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This suspends for as long as collection of the recognized text runs.
        vm.uploadRepository.textFlowPublic.collect(AskInputStateUpdater(vm, 0))
    }
}
