/*
 * Downloads the preview activity's video URL into the media store under the given file name, then
 * dismisses the loading dialog and shows a toast with either the saved file path or the error.
 */
package app.chat

import com.bridevan.zentarex.R
import com.bridevan.zentarex.network.FileDownloader
import com.bridevan.zentarex.ui.chat.ChatVideoPreviewActivity

class VideoDownloadTask(
    private val context: ChatVideoPreviewActivity,
    private val fileName: String
) {
    suspend operator fun invoke() {
        val result = FileDownloader.downloadToMediaStore(
            context = context,
            downloadUrl = context.videoUrl,
            mediaType = FileDownloader.MediaType.VIDEO,
            fileName = fileName
        )

        // 隐藏加载对话框
        context.loadingDialog.dismiss()

        // A null file path is shown as empty text, and a null error message falls back to the
        // built-in download-failed text.
        if (result.success) {
            context.showToast(context.getString(R.string.video_downloaded, result.filePath ?: ""))
        } else {
            context.showToast(result.errorMessage ?: "下载失败")
        }
    }
}
