package app.user;

import android.content.Context;
import android.text.TextUtils;

import app.core.PreferencesStore;
import app.core.WebUrls;
import app.speech.JsonUtils;
import com.bridevan.zentarex.common.bean.UserInfoBean;
import config.AppSettings;

/**
 * The signed-in user's session: the user info (kept in memory and as JSON under "user_info") and
 * sign-out, which drops the tokens and the login flag.
 */
public final class LoginNavigator {
    private static volatile LoginNavigator sInstance;

    public final Context context;
    private UserInfoBean userInfo;

    private LoginNavigator(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static LoginNavigator from(Context context) {
        LoginNavigator navigator = sInstance;
        if (navigator == null) {
            synchronized (LoginNavigator.class) {
                navigator = sInstance;
                if (navigator == null) {
                    navigator = new LoginNavigator(context);
                    sInstance = navigator;
                }
            }
        }
        return navigator;
    }

    public static LoginNavigator getInstance(Context context) {
        return from(context);
    }

    public static LoginNavigator instance(Context context) {
        return from(context);
    }

    /** The user in memory, else the one saved under "user_info", else null. */
    public synchronized UserInfoBean getUserInfo() {
        if (userInfo == null) {
            String json = PreferencesStore.getInstance(context).preferences.getString("user_info", "");
            if (!TextUtils.isEmpty(json)) {
                try {
                    userInfo = (UserInfoBean) JsonUtils.fromJson(UserInfoBean.class, json);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return userInfo;
    }

    public UserInfoBean currentUser() {
        return getUserInfo();
    }

    public synchronized void setUserInfo(UserInfoBean info) {
        userInfo = info;
    }

    public void updateUser(UserInfoBean info) {
        setUserInfo(info);
    }

    /** Keeps the user in memory and saves it as JSON. */
    public void saveUserInfo(UserInfoBean info) {
        setUserInfo(info);
        String json = JsonUtils.toJson(info);
        if (json != null && !json.trim().isEmpty()) {
            PreferencesStore.getInstance(context).saveUserInfo(json);
        }
    }

    /** Drops the user, both tokens (memory and preferences) and the login flag. */
    public void logout() {
        synchronized (this) {
            userInfo = null;
        }
        AppSettings.accessToken = "";
        AppSettings.refreshToken = "";
        WebUrls.loaded = false;
        PreferencesStore.getInstance(context).preferences.edit()
                .remove("access_token")
                .remove("refresh_token")
                .remove("refresh_token_time")
                .remove("user_info")
                .commit();
    }
}
