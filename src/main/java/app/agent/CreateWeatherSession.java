package app.agent;

import android.content.Context;

import androidx.fragment.app.S_2;

import app.core.AppFlags;

import app.speech.AppCoroutines;

import com.bridevan.zentarex.MainApplication;

import hb.CoroutineScope;

import qb.Request;
import qb.y_2;

import w9.Unit;

import A9.Continuation;

import C9.SuspendLambda;

import K9.Function2;

/**
 * Coroutine body that opens the weather event stream. create builds a fresh instance bound to the
 * same view model each time.
 */
public final class CreateWeatherSession extends SuspendLambda implements Function2 {
    public final WeatherAgentViewModel viewModel;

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
        S_2.E(obj);
        y_2 requestBuilder = new y_2();
        String str = AppFlags.createWeather;
        requestBuilder.e(str);
        // The stream is a plain GET to AppFlags.createWeather and carries no body.
        requestBuilder.c("GET", null);
        Request request = new Request(requestBuilder);
        WeatherAgentViewModel weatherAgentViewModel = viewModel;
        MainApplication mainApplication = AppCoroutines.application;
        // The global context is passed to connect, not any screen-specific context.
        Context globalContext = AppCoroutines.getGlobalContext();
        WeatherSseListener weatherSseListener = new WeatherSseListener(weatherAgentViewModel);
        // Every event from this connection goes to a new WeatherSseListener bound to this view
        // model. The lambda returns Unit as soon as connect returns.
        weatherAgentViewModel.sseClient.connect(globalContext, request, weatherSseListener);
        return Unit.INSTANCE;
    }
}
