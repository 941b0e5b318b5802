/*
 * Turns a local image file into a file Uri and runs TranslateCameraImageContinuation on
 * Dispatchers.IO to get a result file. Back on the caller's context it either shows that image for
 * translation or, for a null result or any exception, shows the same error string in a toast.
 */
package app.chat

import android.net.Uri
import com.bridevan.zentarex.ui.chat.TranslateCameraActivity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ImageFileTranslateTask(private val activity: TranslateCameraActivity, private val file: File) {
    suspend operator fun invoke() {
        try {
            val uri = Uri.fromFile(this.file)
            val result = withContext(Dispatchers.IO) { TranslateCameraImageContinuation(activity, uri, null).invokeSuspend(Unit) as File? }
            var image: File? = result
            if (image != null) {
                activity.showImageAndTranslate(image.absolutePath)
            } else {
                activity.showToast(activity.getString(2131886218))
            }
        } catch (e: Exception) {
            activity.showToast(activity.getString(2131886218))
        }
    }

}
