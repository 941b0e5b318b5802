/*
 * Resolves the camera image Uri to a file off the main thread, then shows and translates that
 * file, or toasts a failure when no file comes back. An exception thrown anywhere in the try is
 * shown as a toast of its message.
 */
package app.chat

import android.net.Uri
import com.bridevan.zentarex.R
import com.bridevan.zentarex.ui.chat.TranslateCameraActivity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun cameraImageSaver(
    translateCameraActivity: TranslateCameraActivity,
    imageUri: Uri? // Allow nullable Uri
) {
    try {
        // Only the file resolution runs on Dispatchers.IO; the code after it resumes on the
        // caller's dispatcher.
        val savedFile: File? = withContext(Dispatchers.IO) {
            translateCameraImageContinuation(translateCameraActivity, imageUri)
        }

        if (savedFile != null) {
            // 显示保存的图片
            val filePath: String = savedFile.absolutePath
            TranslateCameraActivity.showImageAndTranslate(translateCameraActivity, filePath)
        } else {
            translateCameraActivity.toast(translateCameraActivity.getString(R.string.translate_image_action_failed))
        }
    } catch (e: Exception) {
        // A null exception message shows as the text "null" because toString is called on it.
        translateCameraActivity.toast(e.message.toString())
    }
}
