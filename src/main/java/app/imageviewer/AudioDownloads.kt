package app.imageviewer

import app.speech.AppCoroutines
import com.bridevan.zentarex.network.FileDownloader

/**
 * Saves the audio at url into the shared audio collection under fileName. Returns the saved path;
 * on failure the message goes to error (which the audio player observes) and null is returned.
 */
suspend fun ImageViewerViewModel.downloadForAudio(url: String, fileName: String): String? {
    val saved = FileDownloader.downloadToMediaStore(
        AppCoroutines.getGlobalContext(), url, FileDownloader.MediaType.AUDIO, fileName
    )
    if (!saved.success) {
        error.postValue(saved.errorMessage ?: "download failed")
        return null
    }
    return saved.filePath ?: fileName
}
