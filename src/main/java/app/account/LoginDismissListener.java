/*
 * Finishes the login activity whenever the dialog this listener is attached to is dismissed,
 * whether by a button, a back press or a call to dismiss.
 */
package app.account;

import android.content.DialogInterface;

import com.bridevan.zentarex.ui.mine.account.LoginActivity;

public final class LoginDismissListener implements DialogInterface.OnDismissListener {
    public final LoginActivity activity;

    public LoginDismissListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        int i = LoginActivity.DEFAULT_CODE;
        this.activity.finish();
    }
}
