/*
 * Handles the outcome of the Google sign-in intent and the failure of the sign-in request, hiding
 * the loading view first on both paths. A successful result carrying a non-blank Google ID token
 * starts login through the view model. A result with no usable token, or one whose credential
 * cannot be read, shows the login dialog again. A cancelled result, or one with no data intent,
 * finishes the activity.
 */
package app.account;

import android.content.Intent;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResult;
import com.google.android.gms.auth.api.identity.Identity;

import com.google.android.gms.common.api.ApiException;

import com.bridevan.zentarex.databinding.ActivityLoginBinding;
import com.bridevan.zentarex.ui.mine.account.LoginActivity;

import zentarex.util.SideSheetHelper;

import androidx.activity.result.ActivityResultCallback;

import kotlin.text.StringsKt;

import com.google.android.gms.tasks.OnFailureListener;

public final class LoginResultHandler implements ActivityResultCallback, OnFailureListener {
    public final LoginActivity activity;

    public LoginResultHandler(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object value) {
        ActivityResult result = (ActivityResult) value;
        int i = LoginActivity.DEFAULT_CODE;
        LoginActivity activity = this.activity;
        RelativeLayout loadingView = ((ActivityLoginBinding) activity.getBinding()).loadingView;
        SideSheetHelper.hide(loadingView);
        // -1 is Activity.RESULT_OK; any other code, such as a cancel, skips to finish below.
        if (result.getResultCode() == -1) {
            Intent intent = result.getData();
            if (intent != null) {
                try {
                    String str = Identity.getSignInClient(activity).getSignInCredentialFromIntent(intent).getGoogleIdToken();
                    // A null or whitespace-only token is treated like a missing credential and
                    // leads to the login dialog rather than a login call.
                    if (str != null && !StringsKt.isBlank(str)) {
                        ((LoginViewModel) activity.getViewModel()).login(3, "", "", str);
                        return;
                    }
                    activity.showLoginDialog();
                    return;
                } catch (ApiException e) {
                    activity.showLoginDialog();
                    return;
                }
            }
        }
        activity.finish();
    }

    @Override
    public void onFailure(Exception exc) {
        int i = LoginActivity.DEFAULT_CODE;
        LoginActivity activity = this.activity;
        RelativeLayout loadingView = ((ActivityLoginBinding) activity.getBinding()).loadingView;
        SideSheetHelper.hide(loadingView);
        activity.showLoginDialog();
    }
}
