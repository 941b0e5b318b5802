package app.account;

import androidx.lifecycle.D_2;

import common.LiveDataPoster;
import lang.NullGuards;
import app.repo.calls.CalendarRepository;
import text.StringUtils;
import app.result.PageViewModel;

public final class LoginViewModel extends PageViewModel {
    public final CalendarRepository requestRunner = new CalendarRepository();
    public final D_2 loginResult = new D_2();
    /**
     * Each Live field refers to the same object as the field above it, not to a copy.
     */
    public final D_2 loginResultLive = loginResult;
    public final D_2 updateResult = new D_2();
    public final D_2 updateResultLive = updateResult;
    public final D_2 deleteResult = new D_2();
    public final D_2 deleteResultLive = deleteResult;

    public LoginViewModel() {
        new D_2();
    }

    /**
     * Types 1 and 2 need a non-blank email and password, and type 3 needs a non-blank googleToken.
     * Any other type posts "Invalid login type". Every rejection goes to loginResult and starts no
     * request. email and googleToken must be non-null for all types.
     */
    public final void login(int loginType, String email, String password, String googleToken) {
        NullGuards.checkParameter(email, "email");
        NullGuards.checkParameter(googleToken, "googleToken");
        switch (loginType) {
            case 1:
            case 2:
                if (StringUtils.isBlank(email) || StringUtils.isBlank(password)) {
                    String errorMessage = "Email or password is blank";
                    LiveDataPoster.post(LiveDataPoster.failureOf(errorMessage), loginResult);
                    return;
                }
                break;
            case 3: // GOOGLE登录
                if (StringUtils.isBlank(googleToken)) {
                    String errorMessage = "GoogleToken is blank";
                    LiveDataPoster.post(LiveDataPoster.failureOf(errorMessage), loginResult);
                    return;
                }
                break;
            default:
                String errorMessage = "Invalid login type";
                LiveDataPoster.post(LiveDataPoster.failureOf(errorMessage), loginResult);
                return;
        }

        LoginCoroutine coroutine = new LoginCoroutine(loginType, this, googleToken, email, password, null);
        // Type 0 stores the tokens and loads user info. Type 1 posts the error to loginResult.
        LoginResultCallback resultCallback = new LoginResultCallback(this, 0);
        LoginResultCallback errorCallback = new LoginResultCallback(this, 1);
        launchSequence(coroutine, resultCallback, errorCallback);
    }
}
