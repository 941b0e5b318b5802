package app.account;

import android.content.Intent;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.S_2;

import api.ServiceException;

import com.bridevan.zentarex.databinding.ActivityLoginBinding;
import com.bridevan.zentarex.ui.mine.account.LoginActivity;

import zentarex.util.SideSheetHelper;

import result.ResultHandler;

import kotlin.text.StringsKt;

import tasks.FailureListener;

/**
 * Receives the sign-in intent result and task failures for LoginActivity. Both paths hide the
 * loading view before deciding anything.
 */
public final class LoginResultHandler implements ResultHandler, FailureListener {
    public final LoginActivity activity;

    public LoginResultHandler(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object value) {
        ActivityResult result = (ActivityResult) value;
        int i = LoginActivity.REQUEST_CODE;
        LoginActivity activity = this.activity;
        RelativeLayout loadingView = ((ActivityLoginBinding) activity.getBinding()).loadingView;
        SideSheetHelper.hide(loadingView);
        // -1 is Activity.RESULT_OK. Any other code, or a result without data, closes the activity
        // without logging in.
        if (result.getResultCode() == -1) {
            Intent intent = result.getData();
            if (intent != null) {
                try {
                    String str = S_2.q(activity).d(intent).k0;
                    // Only a non-null, non-blank k0 starts login(3, "", "", k0). A blank value
                    // falls back the same way a ServiceException does, and the activity stays
                    // open.
                    if (str != null && !StringsKt.isBlank(str)) {
                        ((LoginViewModel) activity.viewModelDelegate.getValue()).login(3, "", "", str);
                        return;
                    }
                    activity.fallbackLogin();
                    return;
                } catch (ServiceException e) {
                    activity.fallbackLogin();
                    return;
                }
            }
        }
        activity.finish();
    }

    @Override
    public void onFailure(Exception exc) {
        int i = LoginActivity.REQUEST_CODE;
        LoginActivity activity = this.activity;
        RelativeLayout loadingView = ((ActivityLoginBinding) activity.getBinding()).loadingView;
        SideSheetHelper.hide(loadingView);
        activity.fallbackLogin();
    }
}
