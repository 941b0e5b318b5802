package app.speech

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Coroutine block of VideoEffectPreviewPopup that opens a URI on the IO dispatcher
class OpenUriLambda(
    private val popup: VideoEffectPreviewPopup,
    private val uri: Uri
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // openUri runs on the IO dispatcher. The passed coroutine scope is not used here.
        withContext(Dispatchers.IO) {
            popup.openUri(uri)
        }
    }
}
