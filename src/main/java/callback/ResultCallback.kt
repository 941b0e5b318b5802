package callback

import androidx.credentials.CredentialManagerCallback
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.NoCredentialException
import com.bridevan.zentarex.ui.mine.account.LoginActivity
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import zentarex.util.hide

/**
 * Credential Manager result for the Google row of the login sheet (kind 2, target LoginActivity).
 * A Google ID token is sent to the backend as login type 3; with no Google account on the device
 * the dialog explaining how to add one is shown. Runs on the request's executor, so UI work is
 * posted to the activity's main thread.
 */
class ResultCallback(@JvmField val kind: Int, @JvmField val target: Any?) :
    CredentialManagerCallback<GetCredentialResponse, GetCredentialException> {

    override fun onResult(result: GetCredentialResponse) {
        val activity = target as LoginActivity
        val credential = result.credential
        val token = if (credential is CustomCredential &&
            credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL
        ) {
            runCatching { GoogleIdTokenCredential.createFrom(credential.data).idToken }.getOrNull()
        } else null
        activity.runOnUiThread {
            if (token.isNullOrBlank()) {
                activity.binding.loadingView.hide()
                activity.showToast("Google Login Failure")
            } else {
                activity.viewModel.login(3, "", "", token)
            }
        }
    }

    override fun onError(e: GetCredentialException) {
        val activity = target as LoginActivity
        activity.runOnUiThread {
            activity.binding.loadingView.hide()
            if (e is NoCredentialException) {
                activity.showLoginDialog()
            } else {
                activity.showToast(e.message ?: "Google Login Failure")
            }
        }
    }
}
