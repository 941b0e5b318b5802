/*
 * Handles the avatar picker's result. On an OK result with a data URI, it copies the picked image
 * into the activity's pictureTempPath on the IO dispatcher, then runs CropPictureJob in the same
 * coroutine. Everything runs in lifecycleScope, so it is cancelled when the activity's lifecycle
 * ends.
 */
package callback

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import app.account.CropPictureJob
import com.bridevan.zentarex.ui.mine.account.UserInfoActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Result of the avatar picker: the chosen image is copied to the activity's temp picture file
 * and the crop screen is started on it (CropPictureJob). Cancelled picks do nothing.
 */
class PickResultCallback(@JvmField val activity: UserInfoActivity) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        val uri = result.data?.data
        // A non-OK result or a missing URI ends here without any message.
        if (result.resultCode != Activity.RESULT_OK || uri == null) return
        activity.lifecycleScope.launch {
            val copied = withContext(Dispatchers.IO) {
                // Any failure, including a null stream hitting the !!, becomes false, so the toast
                // below covers every copy error.
                runCatching {
                    activity.contentResolver.openInputStream(uri)!!.use { input ->
                        File(activity.pictureTempPath).outputStream().use { input.copyTo(it) }
                    }
                    true
                }.getOrDefault(false)
            }
            if (!copied) {
                activity.showToast("copy picture failed")
                return@launch
            }
            @Suppress("UNCHECKED_CAST")
            val crop = CropPictureJob(activity, null) as suspend CoroutineScope.() -> Unit
            // The crop runs in this same coroutine, so it starts only after the copy has finished.
            crop(this)
        }
    }
}
