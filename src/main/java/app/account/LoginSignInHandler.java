/*
 * Two callbacks for the login screen, picked by kind. Kind 0 takes the result of beginning Google
 * sign-in and launches its pending intent through the activity's login launcher; when there is no
 * intent to launch, it hides the loading view and shows the login dialog. Any other kind takes the
 * Result of a login attempt, hides the loading view, toasts the success message or the error text,
 * and finishes the activity in either case.
 */
package app.account;

import android.app.PendingIntent;
import android.content.IntentSender;

import androidx.activity.result.IntentSenderRequest;

import com.google.android.gms.auth.api.identity.BeginSignInResult;
import com.bridevan.zentarex.common.event.LoginRefreshEvent;
import com.bridevan.zentarex.databinding.ActivityLoginBinding;
import com.bridevan.zentarex.ui.mine.account.LoginActivity;

import app.app.ResultValues;
import kotlin.Result;
import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;

import kotlin.jvm.functions.Function1;

import zentarex.util.SideSheetHelper;

public final class LoginSignInHandler implements Function1 {
    public final int kind;
    public final LoginActivity activity;

    public LoginSignInHandler(LoginActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        LoginActivity loginActivity = this.activity;
        
        switch (this.kind) {
            case 0:
                int i = LoginActivity.DEFAULT_CODE;
                PendingIntent pendingIntent = ((BeginSignInResult) obj).getPendingIntent();
                // A null PendingIntent leaves intentSender null, which takes the fallback branch
                // instead of launching.
                IntentSender intentSender = pendingIntent != null ? pendingIntent.getIntentSender() : null;
                if (intentSender != null) {
                    // The request has no fill-in intent and zero flag mask and values, so the
                    // sender is launched unchanged.
                    loginActivity.getLoginLauncher().launch(new IntentSenderRequest(intentSender, null, 0, 0));
                } else {
                    SideSheetHelper.hide(((ActivityLoginBinding) loginActivity.getBinding()).loadingView);
                    loginActivity.showLoginDialog();
                }
                return unit;
            default:
                int i2 = LoginActivity.DEFAULT_CODE;
                SideSheetHelper.hide(((ActivityLoginBinding) loginActivity.getBinding()).loadingView);
                Result result = (Result) obj;
                Object value = ResultValues.getOrNull(result);
                // On success the Result's value is the message shown. A LoginRefreshEvent(true) is
                // posted on the default EventBus for any subscribers.
                if (ResultValues.isSuccess(result)) {
                    loginActivity.showToast((String) value);
                    EventBus.getDefault().post(new LoginRefreshEvent(true));
                }
                // A failed Result carries an exception. Its message is shown, or the fixed
                // fallback string resource when the message is null.
                Throwable thExceptionOrNull = ResultValues.exceptionOrNull(result);
                if (thExceptionOrNull != null) {
                    String message = thExceptionOrNull.getMessage();
                    if (message == null) {
                        message = loginActivity.getString(2131886415);
                    }
                    loginActivity.showToast(message);
                }
                // finish runs after success and after failure alike, so the screen does not stay
                // open once a result arrives.
                loginActivity.finish();
                return unit;
        }
    }
}
