package app.home

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.bridevan.zentarex.R
import com.bridevan.zentarex.ui.home.ConnectorsActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import zentarex.util.hide

/**
 * Result of the Google account chooser the connectors screen opens for a Google connector. A
 * server auth code binds the account with the pending connector's bind type (mail when none is
 * pending); the spinner stays up while the view model connects. A cancel only hides the spinner;
 * a missing code or a sign-in error hides it and shows a toast.
 */
class GoogleAuthResultHandler(private val activity: ConnectorsActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) {
            activity.binding.loadingView.hide()
            return
        }
        val code = try {
            result.data?.let { GoogleSignIn.getSignedInAccountFromIntent(it).getResult(ApiException::class.java)?.serverAuthCode }
        } catch (e: ApiException) {
            null
        }
        if (code.isNullOrBlank()) {
            activity.binding.loadingView.hide()
            activity.showToast(activity.getString(R.string.toast_account_fail))
            return
        }
        activity.viewModel.connect(activity.pendingAction?.bindType ?: 0, "google", code)
    }
}
