/*
 * Serves the home screen's tool, weather, feed and page data as LiveData, and each public read
 * name refers to the same object as its backing field. loadServerTools publishes the in-memory
 * tool cache, reading preferences under server_tools while that cache is still null. It then calls
 * launchSequence with a ViewModelSafeCallB, a HomeDataHandler of kind 0 and a CallbackHandler of
 * kind 23.
 */
package app.home;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.bridevan.zentarex.MainApplication;
import com.bridevan.zentarex.common.bean.ServerToolsData;

import java.util.ArrayList;
import java.util.List;

import cache.ToolsCache;
import app.core.PreferencesStore;
import app.hooks.CallbackHandler;
import app.repo.calls.CalendarRepository;
import app.result.PageViewModel;
import app.speech.AppCoroutines;
import app.speech.JsonUtils;

public final class HomeViewModel extends PageViewModel {
    public final CalendarRepository loader = new CalendarRepository();
    public final MutableLiveData toolsLiveData = new MutableLiveData();
    /**
     * This is an alias, not a copy: a value posted to toolsLiveData is what observers of toolsData
     * receive.
     */
    public final MutableLiveData toolsData = this.toolsLiveData;
    public final MutableLiveData weatherLiveData = new MutableLiveData();
    public final MutableLiveData weatherData = this.weatherLiveData;
    public final MutableLiveData feedLiveData = new MutableLiveData();
    public final MutableLiveData feedData = this.feedLiveData;
    public final MutableLiveData pageLiveData = new MutableLiveData();
    public final MutableLiveData pageData = this.pageLiveData;

    public final void loadServerTools() {
        MainApplication mainApplication = AppCoroutines.application;
        Context context = AppCoroutines.getGlobalContext();
        // The cached tool list is read from preferences only once.
        if (ToolsCache.serverTools == null) {
            PreferencesStore instance = PreferencesStore.getInstance(context);
            String string = instance.preferences.getString("server_tools", "");
            // An empty stored string leaves the cache null, so the next call reads preferences
            // again. A non-empty string is parsed as a ServerToolsData list.
            ToolsCache.serverTools = !string.isEmpty() ? JsonUtils.fromJsonList(ServerToolsData.class, string) : null;
        }
        List serverTools = ToolsCache.serverTools;
        if (serverTools != null) {
            // A new ArrayList is posted, so observers hold a separate list object rather than the
            // cache list itself.
            this.toolsLiveData.postValue(new ArrayList(serverTools));
        }
        // The cached tools are posted before launchSequence starts, so observers see them first
        // whenever the cache exists.
        launchSequence(new ViewModelSafeCallB(this, null), new HomeDataHandler(this, 0), new CallbackHandler(23));
    }
}
