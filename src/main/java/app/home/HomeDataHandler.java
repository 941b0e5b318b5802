/*
 * Handles the results of the home screen's requests for a HomeViewModel, with the variant choosing
 * the branch. Tool lists and agent cards are posted to their LiveData and saved as JSON in shared
 * preferences. Agent cards go under the key LoadCachedAgentCardsJob reads back. The red-dot flag,
 * weather data and weather errors are posted too, and weather is also stored through
 * PreferencesStore. Posting comes before saving, so a serialization error only prints the
 * exception and the screen still updates.
 */
package app.home;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.PreferencesStore;
import app.speech.AppCoroutines;
import app.speech.JsonUtils;
import cache.ToolsCache;
import com.bridevan.zentarex.MainApplication;
import com.bridevan.zentarex.common.bean.AgentCardsData;
import com.bridevan.zentarex.common.bean.AgentCardsDataKt;
import com.bridevan.zentarex.common.bean.AgentCardsRedDotData;
import com.bridevan.zentarex.common.bean.ToolsArguments;
import com.bridevan.zentarex.common.bean.ToolsArgumentsKt;
import livedata.LiveDataPoster;

import java.util.ArrayList;
import androidx.lifecycle.MutableLiveData;
import kotlin.Result;
import app.app.ResultValues;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HomeDataHandler implements Function1 {
    public final int variant;
    public final HomeViewModel viewModel;

    public HomeDataHandler(HomeViewModel homeViewModel, int i) {
        this.variant = i;
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        HomeViewModel homeViewModel = this.viewModel;
        switch (this.variant) {
            case 0: {
                ArrayList list = (ArrayList) obj;
                homeViewModel.toolsLiveData.postValue(list);
                MainApplication application = AppCoroutines.application;
                Context context = AppCoroutines.getGlobalContext();
                // The static cache gets its own copy of the list and is replaced even when the
                // list is empty.
                ToolsCache.serverTools = new ArrayList<>(list);
                SharedPreferences.Editor editorEdit = PreferencesStore.getInstance(context).editor;
                // An empty list is not written, so the tools saved earlier stay in preferences.
                if (!list.isEmpty()) {
                    try {
                        String json = JsonUtils.toJson(list);
                        if (json != null && !json.isEmpty()) {
                            editorEdit.putString("server_tools", json);
                            // commit writes synchronously before returning, unlike apply.
                            editorEdit.commit();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return unit;
            }
            // Agent cards are saved with no emptiness check, unlike the tools branch.
            case 1: {
                AgentCardsData data = (AgentCardsData) obj;
                homeViewModel.feedLiveData.postValue(AgentCardsDataKt.toHomeCardItems(data));
                MainApplication application = AppCoroutines.application;
                SharedPreferences.Editor editorEdit = PreferencesStore.getInstance(AppCoroutines.getGlobalContext()).editor;
                try {
                    String json = JsonUtils.toJson(data);
                    if (json != null && !json.isEmpty()) {
                        editorEdit.putString("home_agent_cards", json);
                        editorEdit.commit();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return unit;
            }
            case 2:
                AgentCardsRedDotData data2 = (AgentCardsRedDotData) obj;
                // pageLiveData carries the red-dot flag. Variant 3 below ignores its argument and
                // posts false.
                homeViewModel.pageLiveData.postValue(data2.getShowRedDot());
                return unit;
            case 3:
                homeViewModel.pageLiveData.postValue(Boolean.FALSE);
                return unit;
            case 4: {
                ToolsArguments data3 = (ToolsArguments) obj;
                // Called on the same object that is then saved and posted. LoadCachedWeatherJob
                // calls it again on the data it reads back.
                ToolsArgumentsKt.processWeatherData(data3);
                MainApplication application = AppCoroutines.application;
                PreferencesStore.getInstance(AppCoroutines.getGlobalContext()).saveLocalWeather(data3);
                homeViewModel.weatherLiveData.postValue(ResultValues.box(data3));
                return unit;
            }
            default: {
                // Any other variant treats its argument as an error message and posts a failure
                // state to the weather LiveData.
                String errorMsg = (String) obj;
                MutableLiveData weatherLiveData = homeViewModel.weatherLiveData;
                LiveDataPoster.post(LiveDataPoster.failureOf(errorMsg), weatherLiveData);
                return unit;
            }
        }
    }
}
