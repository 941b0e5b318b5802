/*
 * Saves the translated image off the main thread, then updates the camera screen.
 * TranslatedImageSaver runs on Dispatchers.IO and yields a path or null. The scan line is stopped
 * and hidden either way, and only a non-empty path shows the preview and reveals the
 * check-translation view.
 */
package app.chat

import androidx.appcompat.widget.AppCompatTextView
import com.bridevan.zentarex.common.bean.ImageTranslateResultData
import com.bridevan.zentarex.ui.chat.TranslateCameraActivity
import com.bridevan.zentarex.ui.widget.ScanLineView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import zentarex.util.SideSheetHelper

internal class ScanResultTask(private val activity: TranslateCameraActivity, private val imagePath: String, private val resultData: ImageTranslateResultData) {
    suspend operator fun invoke() {
        @Suppress("UNCHECKED_CAST")
        val str = withContext(Dispatchers.IO, TranslatedImageSaver(activity, imagePath, resultData, null) as suspend CoroutineScope.() -> String?)
        activity.binding.scanLineTranslateCameraAct.stopScanning()
        val scanLineTranslateCameraAct: ScanLineView = activity.binding.scanLineTranslateCameraAct
        SideSheetHelper.hide(scanLineTranslateCameraAct)
        // A null or empty path falls through to the error toast; on success the return skips it.
        str?.let { path ->
            if (path.isNotEmpty()) {
                activity.showPreviewImage(path, false)
                val checkTranslationTranslateCameraAct: AppCompatTextView = activity.binding.checkTranslationTranslateCameraAct
                SideSheetHelper.makeVisible(checkTranslationTranslateCameraAct)
                return
            }
        }
        activity.showToast(activity.getString(2131886219))
    }

}
