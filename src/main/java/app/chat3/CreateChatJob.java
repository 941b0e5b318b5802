/*
 * Coroutine body that starts a chat by POSTing a JSON body to AppFlags.createChat and reading the
 * reply as an event stream through ChatStreamListener. It shares the view model's SSE client with
 * ConnectAgentStreamJob and, like that job, tells the client to disconnect before connecting. It
 * has no try block, so an error while building or connecting propagates to the coroutine.
 */
package app.chat3;

import android.content.Context;

import kotlin.ResultKt;

import okhttp3.MediaType;

import com.bridevan.zentarex.MainApplication;

import app.core.AppFlags;

import app.speech.AppCoroutines;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.RequestBody;

import okhttp3.MediaType;

import okhttp3.Request;

import okhttp3.RequestBody;

import okhttp3.RequestBody;

import okhttp3.Request.Builder;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Regex;

import kotlin.Unit;

public final class CreateChatJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatSyncViewModel viewModel;
    /**
     * JSON text that is already serialised and is sent unchanged as the request body.
     */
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
        ResultKt.throwOnFailure(obj);
        ChatSyncViewModel chatSyncViewModel = this.viewModel;
        chatSyncViewModel.sseClient.disconnect();
        MediaType.Companion.getClass();
        // The media type carries no charset, and OkHttp's RequestBody.create with a String then
        // encodes the text as UTF-8.
        MediaType jsonMediaType = MediaType.get("application/json");
        RequestBody.Companion.getClass();
        RequestBody body = RequestBody.create(this.requestBody, jsonMediaType);
        Builder requestBuilder = new Builder();
        String createChat = AppFlags.createChat;
        // Throws if createChat is null, before any request is built.
        Intrinsics.checkNotNullExpressionValue(createChat, "createChat");
        requestBuilder.url(createChat);
        // The request is a POST with a body, while the headers still ask for an event-stream
        // reply.
        requestBuilder.method("POST", body);
        requestBuilder.addHeader("Accept", "text/event-stream");
        requestBuilder.addHeader("Cache-Control", "no-cache");
        requestBuilder.addHeader("Connection", "keep-alive");
        Request request = requestBuilder.build();
        MainApplication mainApplication = AppCoroutines.application;
        Context globalContext = AppCoroutines.getGlobalContext();
        ChatStreamListener chatStreamListener = new ChatStreamListener(chatSyncViewModel);
        chatSyncViewModel.sseClient.connect(globalContext, request, chatStreamListener);
        return Unit.INSTANCE;
    }
}
