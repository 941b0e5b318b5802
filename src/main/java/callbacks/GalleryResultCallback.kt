package callbacks

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import app.chat.ImageUriTranslateTask
import com.bridevan.zentarex.ui.chat.TranslateCameraActivity
import kotlinx.coroutines.launch

/**
 * Result of the gallery picker opened by the translate camera: the picked picture is copied,
 * shown and translated. A cancelled pick changes nothing. kind names the picker (20 is the
 * translate camera's).
 */
class GalleryResultCallback(val kind: Int, private val activity: TranslateCameraActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        val uri = result.data?.data ?: return
        activity.lifecycleScope.launch { ImageUriTranslateTask(activity, uri)() }
    }
}
