/*
 * Reads the stored FCM token from preferences and, if one is present, launches an asynchronous
 * upload of it. The upload wraps the token in UpdatePushTokenParamsData and passes it, with this
 * uploader, to a ConnectorAccount task started through AppCoroutines.launch.
 */
package app.push;

import analytics.core.MineMessageHolder;
import app.checks.NullChecks;
import app.core.PreferencesStore;
import app.repo.calls.CalendarRepository;
import app.speech.AppCoroutines;

import android.content.Context;
import android.text.TextUtils;

import com.bridevan.zentarex.MainApplication;
import com.bridevan.zentarex.common.bean.UpdatePushTokenParamsData;

public final class TokenUploader {
    public final Context context;
    public final CalendarRepository store;
    public static final MineMessageHolder helper;
    public static volatile TokenUploader instance;

    static {
        helper = new MineMessageHolder(21);
    }

    public TokenUploader(Context context) {
        this.context = context;
        this.store = new CalendarRepository();
    }

    public final void uploadToken() {
        PreferencesStore preferencesStore = PreferencesStore.getInstance(this.context);
        String fcmToken = preferencesStore.preferences.getString("fcm_token", "");
        // A missing key reads as the default "" and so returns here just like an empty token, and
        // no upload task is launched.
        if (TextUtils.isEmpty(fcmToken)) {
            return;
        }
        NullChecks.checkNotNull(fcmToken);
        UpdatePushTokenParamsData params = new UpdatePushTokenParamsData(fcmToken);
        MainApplication context = AppCoroutines.application;
        // The task gets this instance, so it can reach the store repository and the context, plus
        // the params built above.
        AppCoroutines.launch(new ConnectorAccount(this, params, null), 3);
    }
}
