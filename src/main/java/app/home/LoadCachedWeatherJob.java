package app.home;

import app.core.PreferencesStore;
import app.speech.AppCoroutines;
import app.speech.JsonUtils;
import com.bridevan.zentarex.MainApplication;
import com.bridevan.zentarex.common.bean.ToolsArguments;
import com.bridevan.zentarex.common.bean.ToolsArgumentsKt;

/**
 * Coroutine body that shows the weather stored under "local_weather".
 */
public final class LoadCachedWeatherJob extends C9.j_2 implements K9.c_2 {
    public final HomeViewModel this$0;

    public LoadCachedWeatherJob(HomeViewModel homeViewModel, A9.d_2 continuation) {
        super(2, continuation);
        this.this$0 = homeViewModel;
    }

    @Override
    public final A9.d_2 create(Object obj, A9.d_2 continuation) {
        return new LoadCachedWeatherJob(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadCachedWeatherJob jobCreate = (LoadCachedWeatherJob) create((hb.x_2) obj, (A9.d_2) obj2);
        w9.r_2 unit = w9.r_2.a;
        jobCreate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ToolsArguments toolsArguments;
        androidx.fragment.app.S_2.E(obj);
        MainApplication application = AppCoroutines.application;
        // The default "" makes a missing key read as empty, which is skipped.
        String string = PreferencesStore.getInstance(AppCoroutines.getGlobalContext()).preferences.getString("local_weather", "");
        if (string.isEmpty()) {
            toolsArguments = null;
        } else {
            toolsArguments = (ToolsArguments) JsonUtils.fromJson(ToolsArguments.class, string);
        }
        if (toolsArguments != null) {
            // Processed the same way as fresh weather in HomeDataHandler before it is handed to
            // mWeatherLiveData.
            ToolsArgumentsKt.processWeatherData(toolsArguments);
            this.this$0.mWeatherLiveData.k(new w9.j_2(toolsArguments));
        }
        return w9.r_2.a;
    }
}
