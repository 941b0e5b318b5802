package app.chat3

/** Collects [SpeechRecognitionManager.levelFlow]. */
internal class LoadingCollectorJob(private val vm: AskInputViewModel) {
    suspend fun run() {
        // Suspends until the flow completes or the launching coroutine is cancelled.
        vm.uploadRepository.levelFlow.collect(SpeechFlowCollector.LEVEL)
    }
}
