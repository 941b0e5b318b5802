package handler

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.bridevan.zentarex.ui.mine.account.UserInfoActivity
import zentarex.util.makeVisible
import java.io.File

/**
 * Activity results chosen by [kind]. Kind 1 (UserInfoActivity): the crop screen wrote the
 * cropped avatar back to the temp picture file, which is then uploaded; the upload's outcome
 * reaches UserInfoResultHandler through uploadStatusLive.
 */
class ResultHandlers(@JvmField val kind: Int, @JvmField val target: Any?) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            1 -> {
                val activity = target as UserInfoActivity
                if (result.resultCode != Activity.RESULT_OK) return
                val path = activity.pictureTempPath
                if (!File(path).exists()) {
                    activity.showToast("copy picture failed")
                    return
                }
                activity.binding.loadingUserInfoAct.makeVisible()
                activity.viewModel.uploadFile(path)
            }
        }
    }
}
