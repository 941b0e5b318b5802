package app.chat3

/** Collects [SpeechRecognitionManager.errorFlow]. */
internal class ErrorCollectorJob(private val vm: AskInputViewModel) {
    suspend fun run() {
        // Suspends until the flow completes or the launching coroutine is cancelled.
        vm.uploadRepository.errorFlow.collect(SpeechFlowCollector.ERROR)
    }
}
