package app.account

import android.graphics.Bitmap
import com.bridevan.zentarex.ui.mine.account.UserInfoActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import zentarex.util.makeVisible
import java.io.File
import kotlin.coroutines.Continuation

/**
 * Body of UserInfoActivity.saveBitmap: writes [bitmap] as JPEG to the avatar file, then (on the
 * main thread) shows the spinner and uploads it. The last argument is an unused
 * continuation slot.
 */
@Suppress("UNUSED_PARAMETER")
fun SaveBitmapCoroutine(activity: UserInfoActivity, bitmap: Bitmap, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    val path = activity.avatarFileName
    val saved = runCatching {
        File(path).outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }.getOrDefault(false)
    withContext(Dispatchers.Main) {
        if (saved) {
            activity.binding.loadingUserInfoAct.makeVisible()
            activity.viewModel.uploadFile(path)
        } else {
            activity.showToast("copy picture failed")
        }
    }
}
