/*
 * Runs TranslateCameraImageContinuation on Dispatchers.IO for the given Uri and shows the returned
 * image for translation. A null result shows a fixed error string in a toast, while an exception
 * shows its own message instead.
 */
package app.chat

import android.net.Uri
import com.bridevan.zentarex.ui.chat.TranslateCameraActivity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ImageUriTranslateTask(private val activity: TranslateCameraActivity, private val uri: Uri) {
    suspend operator fun invoke() {
        try {
            val result = withContext(Dispatchers.IO) { TranslateCameraImageContinuation(activity, uri, null).invokeSuspend(Unit) as File? }
            var it: File? = result
            if (it != null) {
                activity.showImageAndTranslate(it.absolutePath)
            } else {
                activity.showToast(activity.getString(2131886218))
            }
        } catch (e: Exception) {
            activity.showToast(e.message.toString())
        }
    }

}
