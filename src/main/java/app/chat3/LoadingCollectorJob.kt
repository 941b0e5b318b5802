/*
 * Collects vm.uploadRepository.levelFlowPublic and discards every value, so the level changes no
 * view model state.
 */
package app.chat3

import kotlinx.coroutines.CoroutineScope

/** Collects [SpeechRecognitionManager.levelFlow]. */
class LoadingCollectorJob(private val vm: AskInputViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.uploadRepository.levelFlowPublic.collect { }
    }
}
