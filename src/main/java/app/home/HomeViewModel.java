package app.home;

import android.content.Context;

import androidx.lifecycle.D_2;

import com.bridevan.zentarex.MainApplication;
import com.bridevan.zentarex.common.bean.ServerToolsData;

import java.util.ArrayList;
import java.util.List;

import app.connector.ConnectorAccount;
import app.core.PreferencesStore;
import app.hooks.CallbackHandler;
import app.repo.calls.CalendarRepository;
import app.result.PageViewModel;
import app.speech.AppCoroutines;
import app.speech.JsonUtils;

public final class HomeViewModel extends PageViewModel {
    public final CalendarRepository loader = new CalendarRepository();
    public final D_2 toolsLiveData = new D_2();
    /**
     * This is the same object as toolsLiveData, exposed under a second name. The same holds for
     * the other field pairs below.
     */
    public final D_2 toolsData = this.toolsLiveData;
    public final D_2 weatherLiveData = new D_2();
    public final D_2 weatherData = this.weatherLiveData;
    public final D_2 feedLiveData = new D_2();
    public final D_2 feedData = this.feedLiveData;
    public final D_2 pageLiveData = new D_2();
    public final D_2 pageData = this.pageLiveData;

    public final void loadServerTools() {
        MainApplication mainApplication = AppCoroutines.application;
        Context context = AppCoroutines.getGlobalContext();
        // The cached tool list is read from preferences only once.
        if (ConnectorAccount.serverTools == null) {
            PreferencesStore instance = PreferencesStore.getInstance(context);
            String string = instance.preferences.getString("server_tools", "");
            // An empty stored string leaves the cache null, so the next call reads preferences
            // again.
            ConnectorAccount.serverTools = !string.isEmpty() ? JsonUtils.fromJsonList(ServerToolsData.class, string) : null;
        }
        List serverTools = ConnectorAccount.serverTools;
        if (serverTools != null) {
            // Observers get a copy, so the static cached list is not shared with them.
            this.toolsLiveData.k(new ArrayList(serverTools));
        }
        // The request always runs, even when the cached tools were just posted.
        launchRequest(new ViewModelSafeCallB(this, null), new HomeDataHandler(this, 0), new CallbackHandler(23));
    }
}
