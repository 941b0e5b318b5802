package app.speech

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Coroutine block of MediaChooserHelper that copies a picked file URI on the IO dispatcher
internal class OpenUriLambda(
    private val popup: MediaChooserHelper,
    private val uri: Uri,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // copyUriToFile runs on the IO dispatcher. The passed coroutine scope is not used here.
        withContext(Dispatchers.IO) {
            popup.copyUriToFile(uri)
        }
    }
}
