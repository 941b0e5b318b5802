package app.chat3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/** Refreshes playback state from the controller every 500 ms while [scope] is active. */
internal class PositionPollerJob(private val vm: AudioPlayerViewModel) {
    suspend fun run(scope: CoroutineScope) {
        // Ends once the ViewModel scope is cancelled; delay is also cancellable, so the loop stops
        // within one tick.
        while (scope.isActive) {
            // Skipped while no controller is connected.
            vm.mediaController?.let { AudioPlayerViewModel.updatePosition(vm, it) }
            delay(500)
        }
    }
}
