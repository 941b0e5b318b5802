/*
 * CameraX calls this once per shot; a saved file starts the translation in the activity's
 * lifecycle scope, and an error only logs in debug builds and shows a toast.
 */
package app.chat

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.lifecycle.lifecycleScope
import app.util.Logger2
import com.bridevan.zentarex.R
import com.bridevan.zentarex.ui.chat.TranslateCameraActivity
import config.BuildFlags
import kotlinx.coroutines.launch

/**
 * The translate camera's shot: a saved picture is shown and translated, a failed one ends in a
 * toast.
 */
class CaptureSavedCallback(private val activity: TranslateCameraActivity) : ImageCapture.OnImageSavedCallback {
    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
        // Without a saved uri the shot is dropped silently, with no toast.
        val uri = outputFileResults.savedUri ?: return
        // Because it runs in lifecycleScope, the translation is cancelled if the activity is
        // destroyed.
        activity.lifecycleScope.launch { ImageUriTranslateTask(activity, uri)() }
    }

    override fun onError(exception: ImageCaptureException) {
        if (BuildFlags.DEBUG) Logger2.d(exception.message ?: activity.getString(R.string.unknown))
        activity.showToast(activity.getString(R.string.failed_to_translate_image))
    }
}
