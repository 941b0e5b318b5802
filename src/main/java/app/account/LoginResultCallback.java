/*
 * Turns the results of account requests into state changes on a LoginViewModel, using one
 * Function1 whose type field picks the branch. Types 0 and 1 handle a login's success payload and
 * its error string, and 2 and 3 do the same for a password reset. Type 4 marks a delete success
 * and any other value a delete failure. LoginViewModel.login passes 0 and 1, and resetPassword
 * passes 2 and 3. Error branches post a failure wrapper into the matching LiveData; success
 * branches either post a boxed message or, for login, store the tokens and start fetching user
 * info.
 */
package app.account;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.google.gson.JsonElement;
import com.bridevan.zentarex.MainApplication;
import com.bridevan.zentarex.common.bean.LoginResultData;

import app.speech.AppCoroutines;
import app.app.ResultValues;
import livedata.LiveDataPoster;
import config.AppSettings;
import app.core.PreferencesStore;
import app.core.WebUrls;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.Result;
import app.push.TokenUploader;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;
import app.user.LoginNavigator;

public final class LoginResultCallback implements Function1 {
    public final int type;
    public final LoginViewModel viewModel;

    /**
     * type is fixed for each instance, so one callback object handles exactly one kind of outcome.
     */
    public LoginResultCallback(LoginViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object result) {
        Unit unitResult = Unit.INSTANCE;
        LoginViewModel model = this.viewModel;
        switch (type) {
            case 0: {
                // The cast throws ClassCastException if a type 0 callback receives anything but
                // LoginResultData, and the null check throws before any token is saved.
                LoginResultData loginData = (LoginResultData) result;
                Intrinsics.checkNotNullParameter(loginData, "result");

                // 处理登录成功数据
                MainApplication application = AppCoroutines.application;
                // Tokens are written through the context held by a LoginNavigator built from the
                // global context, not through the view model.
                LoginNavigator loginNavigator = LoginNavigator.from(AppCoroutines.getGlobalContext());

                String accessToken = loginData.getAuthToken().getAccessToken();
                String refreshToken = loginData.getAuthToken().getRefreshToken();
                Context context = (Context) loginNavigator.context;
                // The access and refresh tokens are saved first, and only then does
                // refresh_token_time record the current epoch milliseconds, so that timestamp is
                // never earlier than the tokens it belongs to.
                PreferencesStore.getInstance(context).saveAccessToken(accessToken);
                PreferencesStore.getInstance(context).saveRefreshToken(refreshToken);
                PreferencesStore store = PreferencesStore.getInstance(context);
                long currentTimeMillis = System.currentTimeMillis();
                SharedPreferences.Editor editor = store.editor;
                editor.putLong("refresh_token_time", currentTimeMillis);
                // commit blocks until the write finishes; its boolean success flag is not checked.
                editor.commit();

                // Process-wide state is updated after the store, so WebUrls.loaded and
                // AppSettings.accessToken hold the new token in memory without rereading
                // preferences.
                WebUrls.loaded = true;
                AppSettings.accessToken = accessToken;

                new TokenUploader(context).uploadToken();

                // User info loads on the IO dispatcher inside viewModelScope, so it is cancelled
                // if the view model is cleared. This branch posts nothing to loginResult itself.
                BuildersKt.launch(ViewModelKt.getViewModelScope(model),Dispatchers.getIO(),CoroutineStart.DEFAULT,new UserInfoCoroutine(model, null));

                return unitResult;
            }
            case 1: {
                final String errorMessage = (String) result;
                Intrinsics.checkNotNullParameter(errorMessage, "error");
                final MutableLiveData loginResult = model.loginResult;
                // failureOf wraps the error and post delivers it to loginResult, the same LiveData
                // that LoginViewModel's input checks post their failures to.
                LiveDataPoster.post(LiveDataPoster.failureOf(errorMessage), loginResult);
                return unitResult;
            }
            case 2: {
                Intrinsics.checkNotNullParameter((JsonElement) result, "result");
                MutableLiveData updateResult = model.updateResult;
                // The JsonElement is checked to be non-null, but only the boxed string
                // "successful" is posted, not the JSON.
                Object successResult = ResultValues.box("successful");
                // postValue can be called from a background thread. If several values are posted
                // before the main thread runs, observers see only the last one.
                updateResult.postValue(successResult);
                return unitResult;
            }
            case 3: {
                final String errorMessage = (String) result;
                Intrinsics.checkNotNullParameter(errorMessage, "error");
                final MutableLiveData updateResult = model.updateResult;
                LiveDataPoster.post(LiveDataPoster.failureOf(errorMessage), updateResult);
                return unitResult;
            }
            case 4: {
                Intrinsics.checkNotNullParameter((JsonElement) result, "result");
                MutableLiveData deleteResult = model.deleteResult;
                Object successResult = ResultValues.box("Delete Success");
                deleteResult.postValue(successResult);
                return unitResult;
            }
            default: {
                // The default branch also catches any type above 4 (for example 7) and treats the
                // payload as a delete error string.
                final String errorMessage = (String) result;
                Intrinsics.checkNotNullParameter(errorMessage, "error");
                final MutableLiveData deleteResult = model.deleteResult;
                LiveDataPoster.post(LiveDataPoster.failureOf(errorMessage), deleteResult);
                return unitResult;
            }
        }
    }
}
