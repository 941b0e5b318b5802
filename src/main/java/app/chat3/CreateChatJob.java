package app.chat3;

import android.content.Context;

import androidx.fragment.app.S_2;

import com.google.android.gms.internal.measurement.W1_2;

import com.bridevan.zentarex.MainApplication;

import app.core.AppFlags;

import app.speech.AppCoroutines;

import coroutines.Continuation;

import intrinsics.CoroutineSingletons;

import continuations.SuspendLambda;

import functions.Function2;

import hb.CoroutineScope;

import http.ContentRequestBody;

import http.MediaType;

import http.Request;

import http.RequestBody;

import http.RequestBodyCompanion;

import http.RequestBuilder;

import runtime.Intrinsics;

import text.Regex;

import base.Unit;

/**
 * POSTs requestBody as JSON to createChat and streams the reply through ChatStreamListener.
 */
public final class CreateChatJob extends SuspendLambda implements Function2 {
    public final ChatSyncViewModel viewModel;
    public final String requestBody;

    public CreateChatJob(ChatSyncViewModel chatSyncViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = chatSyncViewModel;
        this.requestBody = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CreateChatJob(this.viewModel, this.requestBody, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CreateChatJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        S_2.E(obj);
        ChatSyncViewModel chatSyncViewModel = this.viewModel;
        // Uses the same client as the welcome stream, so starting a chat ends any welcome stream
        // still open.
        chatSyncViewModel.sseClient.disconnect();
        Regex mediaTypePattern = MediaType.e;
        MediaType jsonMediaType = W1_2.z("application/json");
        RequestBody.Companion.getClass();
        // The body is sent exactly as given.
        ContentRequestBody body = RequestBodyCompanion.create(this.requestBody, jsonMediaType);
        RequestBuilder requestBuilder = new RequestBuilder();
        String createChat = AppFlags.createChat;
        // createChat must be non-null, or this throws before any request is built.
        Intrinsics.checkNotNullExpressionValue(createChat, "createChat");
        requestBuilder.url(createChat);
        requestBuilder.method("POST", body);
        requestBuilder.addHeader("Accept", "text/event-stream");
        requestBuilder.addHeader("Cache-Control", "no-cache");
        requestBuilder.addHeader("Connection", "keep-alive");
        Request request = new Request(requestBuilder);
        MainApplication mainApplication = AppCoroutines.application;
        Context globalContext = AppCoroutines.getGlobalContext();
        ChatStreamListener chatStreamListener = new ChatStreamListener(chatSyncViewModel);
        // Nothing here catches exceptions, so a failure to build or connect propagates out of the
        // coroutine.
        chatSyncViewModel.sseClient.connect(globalContext, request, chatStreamListener);
        return Unit.INSTANCE;
    }
}
