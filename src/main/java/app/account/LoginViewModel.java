/*
 * Validates login input and starts the login and password-reset requests, and every outcome is
 * posted through LiveData. Invalid login input never reaches launchSequence: login posts a failure
 * into loginResult and returns. Valid requests go to launchSequence with a request coroutine and
 * two LoginResultCallback objects, one for the payload and one for the error string.
 */
package app.account;

import androidx.lifecycle.MutableLiveData;

import livedata.LiveDataPoster;
import kotlin.jvm.internal.Intrinsics;
import app.repo.calls.CalendarRepository;
import kotlin.text.StringsKt;
import app.result.PageViewModel;

public final class LoginViewModel extends PageViewModel {
    public final CalendarRepository requestRunner = new CalendarRepository();
    public final MutableLiveData loginResult = new MutableLiveData();
    /**
     * Each *Live field is the same object as its partner, not a copy, so observing loginResultLive
     * sees every value posted to loginResult.
     */
    public final MutableLiveData loginResultLive = loginResult;
    public final MutableLiveData updateResult = new MutableLiveData();
    public final MutableLiveData updateResultLive = updateResult;
    public final MutableLiveData deleteResult = new MutableLiveData();
    public final MutableLiveData deleteResultLive = deleteResult;

    public LoginViewModel() {
        new MutableLiveData();
    }

    public final void login(int loginType, String email, String password, String googleToken) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(googleToken, "googleToken");
        switch (loginType) {
            case 1:
            case 2:
                // Types 1 and 2 share the same check, and whitespace-only text such as "  " counts
                // as blank.
                if (StringsKt.isBlank(email) || StringsKt.isBlank(password)) {
                    String errorMessage = "Email or password is blank";
                    LiveDataPoster.post(LiveDataPoster.failureOf(errorMessage), loginResult);
                    return;
                }
                break;
            case 3: // GOOGLE登录
                if (StringsKt.isBlank(googleToken)) {
                    String errorMessage = "GoogleToken is blank";
                    LiveDataPoster.post(LiveDataPoster.failureOf(errorMessage), loginResult);
                    return;
                }
                break;
            // Any type other than 1, 2 or 3 (for example 0) is reported as a failure in
            // loginResult rather than thrown.
            default:
                String errorMessage = "Invalid login type";
                LiveDataPoster.post(LiveDataPoster.failureOf(errorMessage), loginResult);
                return;
        }

        // Every argument is passed to the coroutine whatever the type, including a googleToken for
        // email logins.
        LoginCoroutine coroutine = new LoginCoroutine(loginType, this, googleToken, email, password, null);
        LoginResultCallback resultCallback = new LoginResultCallback(this, 0);
        LoginResultCallback errorCallback = new LoginResultCallback(this, 1);
        launchSequence(coroutine, resultCallback, errorCallback);
    }

    /** Asks the server to mail a reset link to email; the outcome goes to updateResult. */
    public final void resetPassword(String email) {
        // Unlike login, this runs no blank check, so an empty email is sent as it is.
        launchSequence(new ParamRequestCoroutine(this, email, null), new LoginResultCallback(this, 2), new LoginResultCallback(this, 3));
    }
}
