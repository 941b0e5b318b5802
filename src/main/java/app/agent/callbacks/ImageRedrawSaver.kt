/*
 * Exports the mask painted on the redraw screen, writes it to a file and starts its upload through
 * the activity's maskViewModel. Each failure path, whether no bitmap, no file or an exception,
 * ends with a short toast posted on the main thread, because this suspend call may run on another
 * dispatcher.
 */
package app.agent.callbacks

import android.widget.Toast
import com.bridevan.zentarex.R
import com.bridevan.zentarex.ui.agent.ImageRedrawActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImageRedrawSaver(private val activity: ImageRedrawActivity) {

    suspend fun save() {
        try {
            val exportBitmap = activity.binding.paintOverlayImageRedrawAct.exportBitmap()
            if (exportBitmap == null) {
                withContext(Dispatchers.Main) {
                    Toast.makeText(activity, R.string.illustra_agent_mask_bitmap_error, Toast.LENGTH_SHORT).show()
                }
                return
            }
            val maskFile = ImageRedrawActivity.saveMaskBitmap(activity, exportBitmap)
            // The bitmap is recycled as soon as it is written, so it must not be touched after
            // this line.
            exportBitmap.recycle()
            if (maskFile != null && maskFile.exists()) {
                val absolutePath = maskFile.absolutePath
                val viewModel = activity.maskViewModel
                // Returns right after starting the upload, so the failure toast below is reached
                // only when the file is null or missing.
                viewModel.uploadFile(0, absolutePath)
                return
            }
            withContext(Dispatchers.Main) {
                Toast.makeText(activity, R.string.illustra_agent_mask_save_failed, Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            withContext(Dispatchers.Main) {
                Toast.makeText(activity, R.string.illustra_agent_mask_save_failed, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
