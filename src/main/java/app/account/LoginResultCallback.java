package app.account;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.D_2;
import androidx.lifecycle.V_2;

import com.google.gson.JsonElement;
import com.bridevan.zentarex.MainApplication;
import com.bridevan.zentarex.common.bean.LoginResultData;

import appstate.AppHolder;
import common.LiveDataPoster;
import config.AppSettings;
import app.core.PreferencesStore;
import app.core.WebUrls;
import functions.Callback1;
import lang.NullGuards;
import outcome.NoValue;
import outcome.Outcome;
import app.push.TokenUploader;
import scheduling.Launcher;
import scheduling.Workers;
import app.user.LoginNavigator;

/**
 * One callback covers six outcomes, chosen by type: 0 is login success, 1 login failure, 2 and 3
 * update success and failure, 4 delete success, and anything else delete failure. Each case casts
 * the result to the type it expects, so a mismatched value throws ClassCastException.
 */
public final class LoginResultCallback implements Callback1 {
    public final int type;
    public final LoginViewModel viewModel;

    public LoginResultCallback(LoginViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object result) {
        NoValue unitResult = NoValue.VALUE;
        LoginViewModel model = this.viewModel;
        switch (type) {
            case 0: {
                LoginResultData loginData = (LoginResultData) result;
                NullGuards.checkParameter(loginData, "result");

                // 处理登录成功数据
                MainApplication application = AppHolder.application;
                LoginNavigator loginNavigator = LoginNavigator.from(AppHolder.context());

                String accessToken = loginData.getAuthToken().getAccessToken();
                String refreshToken = loginData.getAuthToken().getRefreshToken();
                Context context = (Context) loginNavigator.context;
                PreferencesStore.get(context).saveAccessToken(accessToken);
                PreferencesStore.get(context).saveRefreshToken(refreshToken);
                PreferencesStore store = PreferencesStore.get(context);
                // The timestamp records when this token pair was stored. commit writes
                // synchronously, so the time is on disk before the token upload and the user-info
                // load start.
                long currentTimeMillis = System.currentTimeMillis();
                SharedPreferences.Editor editor = store.editor;
                editor.putLong("refresh_token_time", currentTimeMillis);
                editor.commit();

                WebUrls.loaded = true;
                // The in-memory token is updated together with the stored one.
                AppSettings.accessToken = accessToken;

                TokenUploader.helper.with(context).upload();

                // User info is fetched only after the tokens are saved. It runs in the view
                // model's scope on the background worker.
                Launcher.start(V_2.g(model), Workers.background, new UserInfoCoroutine(model, null), 2);

                return unitResult;
            }
            case 1: {
                final String errorMessage = (String) result;
                NullGuards.checkParameter(errorMessage, "error");
                final D_2 loginResult = model.loginResult;
                LiveDataPoster.post(LiveDataPoster.failureOf(errorMessage), loginResult);
                return unitResult;
            }
            case 2: {
                NullGuards.checkParameter((JsonElement) result, "result");
                D_2 updateResult = model.updateResult;
                Outcome successResult = new Outcome("successful");
                updateResult.k(successResult);
                return unitResult;
            }
            case 3: {
                final String errorMessage = (String) result;
                NullGuards.checkParameter(errorMessage, "error");
                final D_2 updateResult = model.updateResult;
                LiveDataPoster.post(LiveDataPoster.failureOf(errorMessage), updateResult);
                return unitResult;
            }
            case 4: {
                NullGuards.checkParameter((JsonElement) result, "result");
                D_2 deleteResult = model.deleteResult;
                Outcome successResult = new Outcome("Delete Success");
                deleteResult.k(successResult);
                return unitResult;
            }
            // Covers every type other than 0 to 4, including negative values.
            default: {
                final String errorMessage = (String) result;
                NullGuards.checkParameter(errorMessage, "error");
                final D_2 deleteResult = model.deleteResult;
                LiveDataPoster.post(LiveDataPoster.failureOf(errorMessage), deleteResult);
                return unitResult;
            }
        }
    }
}
