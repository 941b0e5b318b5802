/*
 * Passes every value emitted by vm.uploadRepository.errorFlowPublic to
 * ErrorLogger.speechErrorLogger, suspending in collect while that flow emits.
 */
package app.chat3

import kotlinx.coroutines.CoroutineScope

/** Collects [SpeechRecognitionManager.errorFlow]. */
class ErrorCollectorJob(private val vm: AskInputViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.uploadRepository.errorFlowPublic.collect(ErrorLogger.speechErrorLogger)
    }
}
