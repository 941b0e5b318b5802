/*
 * Function with two behaviours chosen by variant. Variant 0 turns a minute count into a localized
 * relative-time string. Any other value stores the login result's access token in a static setting
 * and in the persisted store, together with the refresh token and the current time under
 * refresh_token_time.
 */
package app.speech;

import android.content.Context;
import android.content.SharedPreferences;

import com.bridevan.zentarex.common.bean.LoginResultData;

public final class ResultMapper implements kotlin.jvm.functions.Function1 {
    public final int variant;
    public final Context context;

    public ResultMapper(Context context, int i) {
        this.variant = i;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (variant) {
            case 0:
                int minutes = (Integer) obj;
                Context context = this.context;
                // Thresholds are 0, under 60, under 1440 (one day), then days; hours and days use
                // integer division and a separate string when the quotient is 1. Example: 150
                // gives 2 hours and 2000 gives 1 day.
                return minutes == 0 ? context.getString(2131886635) : minutes < 60 ? context.getString(2131886640, minutes) : minutes < 1440 ? minutes / 60 == 1 ? context.getString(2131886638, 1) : context.getString(2131886639, Integer.valueOf(minutes / 60)) : minutes / 1440 == 1 ? context.getString(2131886636, 1) : context.getString(2131886637, Integer.valueOf(minutes / 1440));
            default:
                LoginResultData loginResultData = (LoginResultData) obj;
                config.AppSettings.accessToken = loginResultData.getAuthToken().getAccessToken();
                app.core.PreferencesStore preferencesStore = app.core.PreferencesStore.getInstance(this.context);
                preferencesStore.saveAccessToken(loginResultData.getAuthToken().getAccessToken());
                preferencesStore.saveRefreshToken(loginResultData.getAuthToken().getRefreshToken());
                long currentTimeMillis = System.currentTimeMillis();
                SharedPreferences.Editor editor = preferencesStore.editor;
                editor.putLong("refresh_token_time", currentTimeMillis);
                editor.commit();
                return kotlin.Unit.INSTANCE;
        }
    }
}
