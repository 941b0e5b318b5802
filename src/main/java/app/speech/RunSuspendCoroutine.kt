/*
 * Suspends until the recorder's recording job finishes, and returns at once when none exists.
 */
package app.speech

import kotlinx.coroutines.CoroutineScope

class RunSuspendCoroutine(
    private val inner: AudioRecorderManager,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        inner.recordingJob?.join()
    }
}
