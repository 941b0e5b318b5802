package app.chat3

/** Collects [SpeechRecognitionManager.stateFlow]. */
internal class UploadCollectorJob(private val vm: AskInputViewModel) {
    suspend fun run() {
        // Suspends until the flow completes or the launching coroutine is cancelled.
        vm.uploadRepository.stateFlow.collect(AskInputStateUpdater(vm, 1))
    }
}
