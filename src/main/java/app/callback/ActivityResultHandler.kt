package app.callback

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import app.editor.image.imageToBase64Task
import com.bridevan.zentarex.ui.editor.MdEditorActivity
import kotlinx.coroutines.launch

/**
 * The editor screen's photo picker result (kind 29): a picked image is downscaled, encoded and
 * inserted into the editor; a cancelled pick (null) does nothing.
 */
class ActivityResultHandler(
    private val kind: Int,
    private val activity: MdEditorActivity,
) : ActivityResultCallback<Uri?> {
    override fun onActivityResult(result: Uri?) {
        val uri = result ?: return
        activity.lifecycleScope.launch { imageToBase64Task(activity, uri) }
    }
}
