/*
 * Saves an audio URL into the media store under the given name. It then closes the loading dialog
 * and toasts either the saved file path or an error text.
 */
package app.chat

import com.bridevan.zentarex.R
import com.bridevan.zentarex.network.FileDownloader
import com.bridevan.zentarex.ui.chat.AudioPlayerActivity

// 下载音频到系统媒体库
private suspend fun audioDownloadTask(
    audioPlayerActivity: AudioPlayerActivity,
    it: String,
    audioName: String
) {
    val mediaType = FileDownloader.MediaType.AUDIO
    val result = FileDownloader.downloadToMediaStore(
        context = audioPlayerActivity,
        downloadUrl = it,
        mediaType = mediaType,
        fileName = audioName
    )
    // The dialog is dismissed before branching so it closes on both success and failure.
    audioPlayerActivity.loadingDialog?.dismiss()
    if (result.success) {
        audioPlayerActivity.toast(
            audioPlayerActivity.getString(
                R.string.chat_audio_save_success,
                result.filePath ?: ""
            )
        )
    } else {
        // Falls back to a fixed message when the result carries no error text.
        val errorMessage = result.errorMessage ?: "未知错误"
        audioPlayerActivity.toast(errorMessage)
    }
}
