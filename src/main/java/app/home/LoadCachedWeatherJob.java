/*
 * Reads the locally saved weather JSON, runs processWeatherData on it as HomeDataHandler does for
 * fresh weather, and posts it boxed as a result to the weather LiveData. Nothing is posted when no
 * weather is saved.
 */
package app.home;

import app.core.PreferencesStore;
import app.speech.AppCoroutines;
import app.speech.JsonUtils;
import com.bridevan.zentarex.MainApplication;
import com.bridevan.zentarex.common.bean.ToolsArguments;
import com.bridevan.zentarex.common.bean.ToolsArgumentsKt;
import kotlin.Result;
import app.app.ResultValues;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class LoadCachedWeatherJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewModel this$0;

    public LoadCachedWeatherJob(HomeViewModel homeViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = homeViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadCachedWeatherJob(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body never suspends, so invoking it with Unit finishes the work within this call and
        // returns Unit.
        LoadCachedWeatherJob jobCreate = (LoadCachedWeatherJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        jobCreate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ToolsArguments toolsArguments;
        ResultKt.throwOnFailure(obj);
        MainApplication application = AppCoroutines.application;
        String string = PreferencesStore.getInstance(AppCoroutines.getGlobalContext()).preferences.getString("local_weather", "");
        // Empty, the default given to getString, means no weather is saved.
        if (string.isEmpty()) {
            toolsArguments = null;
        } else {
            // A parse exception is not caught in this method and propagates out of it. A null
            // result posts nothing.
            toolsArguments = (ToolsArguments) JsonUtils.fromJson(ToolsArguments.class, string);
        }
        if (toolsArguments != null) {
            ToolsArgumentsKt.processWeatherData(toolsArguments);
            this.this$0.weatherLiveData.postValue(ResultValues.box(toolsArguments));
        }
        return Unit.INSTANCE;
    }
}
