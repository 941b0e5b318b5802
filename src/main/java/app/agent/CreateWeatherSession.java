/*
 * Runs the weather event stream request as a coroutine body. The view model creates it, and
 * invokeSuspend builds a GET request to the AppFlags.createWeather address. It hands that request
 * to the view model's SSE client together with a WeatherSseListener bound to the same view model.
 * Everything after connecting happens in the listener's callbacks, not here.
 */
package app.agent;

import android.content.Context;

import kotlin.ResultKt;

import app.core.AppFlags;

import app.speech.AppCoroutines;

import com.bridevan.zentarex.MainApplication;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.Request;
import okhttp3.Request.Builder;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class CreateWeatherSession extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WeatherAgentViewModel viewModel;

    /**
     * Arity 2 matches the Function2 invoke, which takes a scope and a continuation.
     */
    public CreateWeatherSession(WeatherAgentViewModel weatherAgentViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = weatherAgentViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CreateWeatherSession(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CreateWeatherSession) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Opens the weather SSE stream and routes its events to the view model.
    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value it was resumed with is a failed Result; a fresh start passes Unit,
        // as createWeatherSession does.
        ResultKt.throwOnFailure(obj);
        Builder requestBuilder = new Builder();
        String str = AppFlags.createWeather;
        requestBuilder.url(str);
        requestBuilder.method("GET", null);
        Request request = requestBuilder.build();
        WeatherAgentViewModel weatherAgentViewModel = viewModel;
        MainApplication mainApplication = AppCoroutines.application;
        Context globalContext = AppCoroutines.getGlobalContext();
        WeatherSseListener weatherSseListener = new WeatherSseListener(weatherAgentViewModel);
        weatherAgentViewModel.sseClient.connect(globalContext, request, weatherSseListener);
        return Unit.INSTANCE;
    }
}
